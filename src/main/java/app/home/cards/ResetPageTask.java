/*
 * Moves the host's pager back to its first page when the delayed post runs.
 */
package app.home.cards;

class ResetPageTask implements Runnable {
    final PagerCardHolder host;

    ResetPageTask(PagerCardHolder host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.viewPager.setCurrentItem(0);
    }
}
