/*
 * Ends the pending period by clearing the manager's pending flag and the dispatcher's seen message
 * types.
 */
package app.push;

class DelayedResetTask implements Runnable {
  final PushManager manager;

  DelayedResetTask(PushManager manager) {
    this.manager = manager;
  }

  public void run() {
    manager.pending = false;
    manager.dispatcher.clearReceived();
  }
}
