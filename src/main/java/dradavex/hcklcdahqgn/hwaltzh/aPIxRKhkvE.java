package dradavex.hcklcdahqgn.hwaltzh;

import common.annotation.marker.Generated;

import app.error.ContextHolder;

// Instantiated by name from NativeLibraryLoader
@Generated
public class aPIxRKhkvE extends ContextHolder {
   private static native byte[] WmMYtqeK();

   @Override
   public byte[] encodePayload() {
      return WmMYtqeK();
   }
}
