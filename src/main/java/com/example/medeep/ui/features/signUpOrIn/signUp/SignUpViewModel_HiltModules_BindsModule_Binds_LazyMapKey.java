package com.example.medeep.ui.features.signUpOrIn.signUp;

public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.example.medeep.ui.features.signUpOrIn.signUp.SignUpViewModel";

   /**
    * lazyClassKeyName must stay equal to SignUpViewModel's full class name.
    */
   static SignUpViewModel keepFieldType;
}
