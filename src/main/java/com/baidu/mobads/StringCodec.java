package com.baidu.mobads;

/**
 * The hidden-string call under another name: StringCodec.decode is StringDecoder.decode.
 */
public class StringCodec extends StringDecoder {
}
