package dradavex.hcklcdahqgn.hwaltzh;

import android.content.Context;

import common.annotation.marker.Generated;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;

@Generated
public class NativeLibraryLoader {
   private static boolean initialized = false;

   public static void startWithContext(Context context) {
      String name = pickName("Android.modapp.coreNative", 1);
      if (!name.isEmpty()) {
         try {
            Class coreClass = Class.forName("app.error.NativeLibLoader");
            Class providerClass = Class.forName("app.error.ContextHolder");
            Constructor providerConstructor = Class.forName("dradavex.hcklcdahqgn.hwaltzh.aPIxRKhkvE").getConstructor();
            Method[] methods = coreClass.getDeclaredMethods();
            Class[] parameterTypes = new Class[]{Context.class, String.class, providerClass};

            // Call every void method of the core class taking (Context, String, provider)
            for (Method method : methods) {
               if (method.getReturnType().equals(Void.TYPE) && Arrays.equals(method.getParameterTypes(), parameterTypes)) {
                  method.invoke(null, context, name, providerConstructor.newInstance());
               }
            }
         } catch (Exception e) {
         }

      }
   }

   private static String pickName(String name, int attempt) {
      return !name.isEmpty() || attempt >= 10?name:"";
   }

   public static void loadNativeLibrary() {
      if (!initialized) {
         synchronized(NativeLibraryLoader.class) {
            if (!initialized) {
               initialized = true;
               String name = pickName("Android.modapp.coreNative", 0);
               if (!name.isEmpty()) {
                  try {
                     Method[] methods = Class.forName("app.error.NativeLibLoader").getDeclaredMethods();
                     Class[] parameterTypes = new Class[]{String.class};

                     // Call every void method of the core class taking a single String
                     for (Method method : methods) {
                        if (method.getReturnType().equals(Void.TYPE) && Arrays.equals(method.getParameterTypes(), parameterTypes)) {
                           method.invoke(null, name);
                        }
                     }
                  } catch (Exception e) {
                  }

               }
            }
         }
      }
   }

   public static void initialize(Context context) {
      startWithContext(context);
   }
}
