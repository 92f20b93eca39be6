/*
 * Reuses NewsDetailFragment unchanged under its own class name.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

public class SquareDanceFragment extends NewsDetailFragment {
}
