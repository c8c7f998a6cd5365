// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: a screen with its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
