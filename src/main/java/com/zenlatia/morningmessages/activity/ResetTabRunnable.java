/*
 * Posted by MainActivity.setupPager: it selects page 0 on the pager and tells the tab indicator,
 * so both show the first tab.
 */
package com.zenlatia.morningmessages.activity;

class ResetTabRunnable implements Runnable {

    final MainActivity activity;

    ResetTabRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewPager.setCurrentItem(0);
        activity.tabIndicator.onPageSelected(0);
    }

}
