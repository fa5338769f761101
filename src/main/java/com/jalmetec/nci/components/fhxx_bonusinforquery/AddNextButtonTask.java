package com.jalmetec.nci.components.fhxx_bonusinforquery;

/**
 * Adds the fragment's nextPageButton to contentLayout20. It runs on the thread of the Handler
 * created in onPageFinished.
 */
class AddNextButtonTask implements Runnable{
    final CaptureActivityHandler captureActivityHandler;

    AddNextButtonTask(CaptureActivityHandler captureActivityHandler) {
        this.captureActivityHandler = captureActivityHandler;
    }

    @Override
    public void run() {
        captureActivityHandler.recentBonusInfor.contentLayout20.addView(captureActivityHandler.recentBonusInfor.nextPageButton);
    }
}
