/*
 * Runs on the main looper when a delayed send comes due: it frees one queue slot, so sends
 * scheduled later wait less, then passes the message to the dispatcher.
 */
package app.push;

import push.message.PushMessage;

class DelayedSendTask implements Runnable {
  final PushDispatcher dispatcher;
  final PushMessage message;

  DelayedSendTask(PushDispatcher dispatcher, PushMessage message) {
    this.dispatcher = dispatcher;
    this.message = message;
  }

  public void run() {
    PushDispatcher dispatcher = this.dispatcher;
    // The guard keeps the counter from dropping below zero.
    if (dispatcher.queued > 0) {
      dispatcher.queued--;
    }

    if (message != null) {
      dispatcher.handleMessage(message);
    }
  }
}
