/*
 * Forwards writes and flushes to an underlying Writer but makes close do nothing, so the delegate
 * stays open; the given lock becomes this Writer's lock.
 */
package com.baidu.mobads;

import java.io.IOException;
import java.io.Writer;

public class DelegatingWriter extends Writer {
   public final Writer delegate;

   public DelegatingWriter(OutputContext.Scope owner, Object lock, Writer delegate) {
      super(lock);
      this.delegate = delegate;
   }

   @Override
   public void close() {
      // no-op
   }

   @Override
   public void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   public void write(char[] buf, int start, int len) throws IOException {
      this.delegate.write(buf, start, len);
   }
}
