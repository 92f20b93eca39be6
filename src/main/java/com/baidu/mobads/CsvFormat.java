package com.baidu.mobads;

public class CsvFormat implements Cloneable {

    /** Defines if the first record in the document is the header. Defaults to false. */
    public boolean ignoreHeader = false;
    /** Defines if it is allowed to ignore empty lines. Defaults to true. */
    public boolean ignoreEmptyLines = true;
    /** Defines the charset of the document. Defaults to UTF-8. */
    public String charset = "UTF-8";
    /** Defines if the output should always surround values with quotes. Defaults to false. */
    public boolean alwaysQuote = false;
    /** Defines the representation of null values when written. Defaults to null. */
    public String nullString = null;
    /** Defines if leading whitespaces are ignored. Defaults to false. */
    public boolean ignoreLeadingWhitespace = false;
    /** Defines if trailing whitespaces are ignored. Defaults to false. */
    public boolean ignoreTrailingWhitespace = false;
    /** Defines the line separator in the resulting string. Defaults to "\n" (Unix). */
    public String lineSeparator = "\n";
    /**
     * Defines if columns at the end of a line can be missing.
     */
    public boolean allowMissingColumns = false;
    /**
     * Defines if header columns must be used when reading data.
     */
    public boolean useHeader = false;
    /** Defines the character to quote text content. Defaults to &quot;. */
    public char quoteChar = '"';

    /** Sets the charset. When null, it is ignored. */
    public void setCharset(String charset) {
        if (charset != null) {
            this.charset = charset;
        }
    }

    /**
     * Returns the ignoreHeader.
     *
     * @return the ignoreHeader
     */
    public boolean isIgnoreHeader() {
        return ignoreHeader;
    }

    /**
     * Returns the ignoreTrailingWhitespace.
     *
     * @return the ignoreTrailingWhitespace
     */
    public boolean isIgnoreTrailingWhitespace() {
        return ignoreTrailingWhitespace;
    }

    /**
     * Returns the ignoreEmptyLines.
     *
     * @return the ignoreEmptyLines
     */
    public boolean isIgnoreEmptyLines() {
        return ignoreEmptyLines;
    }

    /**
     * Returns the lineSeparator.
     *
     * @return the lineSeparator
     */
    public String getLineSeparator() {
        return lineSeparator;
    }

    /**
     * Returns the ignoreLeadingWhitespace.
     *
     * @return the ignoreLeadingWhitespace
     */
    public boolean isIgnoreLeadingWhitespace() {
        return ignoreLeadingWhitespace;
    }

    /**
     * Returns the charset.
     *
     * @return the charset
     */
    public String getCharset() {
        return charset;
    }

    /**
     * Returns the useHeader.
     *
     * @return the useHeader
     */
    public boolean isUseHeader() {
        return useHeader;
    }

    /**
     * Returns the nullString.
     *
     * @return the nullString
     */
    public String getNullString() {
        return nullString;
    }

    /**
     * Returns the allowMissingColumns.
     *
     * @return the allowMissingColumns
     */
    public boolean isAllowMissingColumns() {
        return allowMissingColumns;
    }

    /**
     * Returns the alwaysQuote.
     *
     * @return the alwaysQuote
     */
    public boolean isAlwaysQuote() {
        return alwaysQuote;
    }

    /**
     * Returns the quoteChar.
     *
     * @return the quoteChar
     */
    public char getQuoteChar() {
        return quoteChar;
    }
}
