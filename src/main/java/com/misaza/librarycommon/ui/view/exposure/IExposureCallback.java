/*
 * The callback an ExposureLayout invokes when its visible share reaches showRatio.
 */
package com.misaza.librarycommon.ui.view.exposure;

/**
 * Told once when an ExposureLayout has been shown enough.
 */
public interface IExposureCallback {

    void show();
}
