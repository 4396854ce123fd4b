/*
 * Maps a HomeContract.HomeState to the result of one of ten functions on HomeViewModel and its
 * nested function classes. The function is chosen by index, and nothing is captured besides index.
 */
package com.example.medeep.ui.features.home;

import kotlin.jvm.functions.Function1;

public final class HomeStateLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int index;

    public HomeStateLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 0 to 3 go to HomeViewModel$2, HomeViewModel$continueTyping$1 and the two upload
        // classes, and 4 to 8 go to HomeViewModel itself. Any other value, such as 9 or -1,
        // reaches HomeViewModel.k. An argument that is not a HomeState throws ClassCastException.
        switch (index) {
            case 0:
                return HomeViewModel$2.a((HomeContract.HomeState) p1);
            case 1:
                return HomeViewModel$continueTyping$1.a((HomeContract.HomeState) p1);
            case 2:
                return HomeViewModel$upload$2.b((HomeContract.HomeState) p1);
            case 3:
                return HomeViewModel$upload$2$3.b((HomeContract.HomeState) p1);
            case 4:
                return HomeViewModel.c((HomeContract.HomeState) p1);
            case 5:
                return HomeViewModel.e((HomeContract.HomeState) p1);
            case 6:
                return HomeViewModel.f((HomeContract.HomeState) p1);
            case 7:
                return HomeViewModel.g((HomeContract.HomeState) p1);
            case 8:
                return HomeViewModel.d((HomeContract.HomeState) p1);
            default:
                return HomeViewModel.k((HomeContract.HomeState) p1);
        }
    }
}
