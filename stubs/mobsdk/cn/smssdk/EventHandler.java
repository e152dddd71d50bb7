// Plain stand-in for SMSSDK: the handler that SMSSDK answers, off the main thread as the SDK does.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
