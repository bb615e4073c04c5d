/*
 * Calls a listener at a fixed rate and can pause and resume without losing the schedule. Timer
 * ticks run on a background thread and post message 0 to a Handler. The listener then runs with
 * (0, "") on the thread that built the timer, which needs a Looper there.
 */
package app.lottery.text;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

import message.EventListener;

public class PeriodicTimer {
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PeriodicTimer.this.listener.onEvent(0, "");
        }
    };
    int initialDelay = 0;
    EventListener listener;
    Timer timer = null;
    TimerTask timerTask = null;
    boolean paused = false;
    int period = 0;
    private long tickCount = 0;
    private long elapsedTime = 0;

    /**
     * Both times are in milliseconds and go to Timer.schedule as the first delay and the repeat
     * period.
     */
    public PeriodicTimer(int initialDelay2, int period2, EventListener listener2) {
        this.initialDelay = initialDelay2;
        this.period = period2;
        this.listener = listener2;
    }

    public void pause() {
        this.paused = true;
    }

    /**
     * If a timer already exists, this only clears the pause flag, so start also works as resume.
     */
    public void start() {
        this.paused = false;
        if (this.timer == null) {
            this.timer = new Timer();
            if (this.timerTask != null) {
                this.timerTask.cancel();
            }
            this.timerTask = null;
            this.timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Ticks that fire while paused are dropped and not counted, so no backlog
                    // reaches the listener.
                    if (!PeriodicTimer.this.paused) {
                        PeriodicTimer.this.tickCount++;
                        // Example: delay 1000, period 500, third tick gives 1000 + 3 × 500 = 2500.
                        PeriodicTimer.this.elapsedTime = PeriodicTimer.this.initialDelay + (PeriodicTimer.this.tickCount * PeriodicTimer.this.period);
                        PeriodicTimer.this.handler.sendEmptyMessage(0);
                    }
                }
            };
            this.timer.schedule(this.timerTask, this.initialDelay, this.period);
        }
    }

    /**
     * Removing queued messages stops ticks that were already posted from reaching the listener
     * after stop. tickCount is kept, so a later start goes on counting from it.
     */
    public void stop() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        this.handler.removeMessages(0);
    }
}
