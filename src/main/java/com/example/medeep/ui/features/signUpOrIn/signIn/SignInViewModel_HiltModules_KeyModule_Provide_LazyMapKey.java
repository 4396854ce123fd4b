package com.example.medeep.ui.features.signUpOrIn.signIn;

public final class SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.example.medeep.ui.features.signUpOrIn.signIn.SignInViewModel";

   /**
    * lazyClassKeyName must stay equal to SignInViewModel's full class name.
    */
   static SignInViewModel keepFieldType;
}
