package com.baidu.mobads;

/**
 * The matches of a regular expression in a template.
 */
public class RegexMatches {
    /** The list of matches that a list iterator walks. */
    public static class MatchList {
    }
}
