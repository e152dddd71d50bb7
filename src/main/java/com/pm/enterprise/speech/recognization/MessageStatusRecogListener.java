package com.pm.enterprise.speech.recognization;

import android.os.Handler;
import android.os.Message;

import com.pm.enterprise.speech.util.Logger;

/**
 * Turns the recogniser's events into messages for the screen's Handler: the text so far as
 * WHAT_MESSAGE_PARTIAL, the recognised text as WHAT_MESSAGE_FINAL, and each change of state as
 * WHAT_MESSAGE_STATUS with the state in arg1.
 */
public class MessageStatusRecogListener implements IStatus {

    private Handler handler;
    private int status = STATUS_NONE;
    private long speechEndTime;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public int getStatus() {
        return status;
    }

    /** start() was called. */
    public void onAsrStart() {
        setStatus(STATUS_WAITING_READY, "开始识别");
    }

    public void onAsrReady() {
        setStatus(STATUS_READY, "引擎就绪，可以说话");
    }

    public void onAsrBegin() {
        setStatus(STATUS_SPEAKING, "检测到说话");
    }

    public void onAsrEnd() {
        speechEndTime = System.currentTimeMillis();
        setStatus(STATUS_RECOGNITION, "说话结束，识别中");
    }

    public void onAsrPartialResult(String[] results) {
        if (results != null && results.length > 0) {
            send(WHAT_MESSAGE_PARTIAL, status, results[0]);
        }
    }

    public void onAsrFinalResult(String[] results) {
        if (results != null && results.length > 0) {
            long cost = speechEndTime > 0 ? System.currentTimeMillis() - speechEndTime : 0;
            Logger.info("识别结束：" + results[0] + "（" + cost + "ms）");
            send(WHAT_MESSAGE_FINAL, status, results[0]);
        }
    }

    /** The recognition ended without error (its final result came before). */
    public void onAsrFinish() {
        setStatus(STATUS_FINISHED, "识别完成");
    }

    public void onAsrFinishError(int errorCode, String errorMessage) {
        setStatus(STATUS_FINISHED, "识别错误（" + errorCode + "）：" + errorMessage);
    }

    /** The engine stopped listening; a new recognition may start. */
    public void onAsrExit() {
        speechEndTime = 0;
        setStatus(STATUS_NONE, "识别引擎结束");
    }

    public void onOfflineLoaded() {
        Logger.info("离线资源加载成功");
    }

    public void onOfflineUnLoaded() {
        Logger.info("离线资源卸载成功");
    }

    private void setStatus(int newStatus, String text) {
        status = newStatus;
        send(WHAT_MESSAGE_STATUS, newStatus, text);
    }

    private void send(int what, int arg1, String text) {
        Handler h = handler;
        if (h != null) {
            Message msg = Message.obtain(h, what, text);
            msg.arg1 = arg1;
            h.sendMessage(msg);
        }
    }
}
