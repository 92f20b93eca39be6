package com.baidu.mobads;

/**
 * The hidden-string call as StringCodec.decode: the same as StringDecoder.decode.
 */
public class StringCodec extends StringDecoder {
}
