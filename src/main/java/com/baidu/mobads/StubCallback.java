package com.baidu.mobads;

public class StubCallback implements DataCallback {

   @Override
   public void onData(CallbackData data) {
      // Throwing null raises a NullPointerException on every call.
      throw null;
   }

}
