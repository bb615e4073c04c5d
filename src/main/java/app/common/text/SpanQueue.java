/*
 * Keeps a first-in, first-out queue of objects in a Vector, and the Vector's monitor guards every
 * access. Producers call offer, which ignores null and wakes waiting threads. Consumers call poll,
 * which never blocks and returns null when the queue is empty, or take, which waits once when the
 * queue is empty and then polls.
 */
package app.common.text;

import java.util.Vector;

public class SpanQueue {
    private Vector queue = new Vector();

    public Object poll() {
        Object vRet = null;
        synchronized (this.queue) {
            if (this.queue.size() > 0) {
                vRet = this.queue.elementAt(0);
                this.queue.removeElementAt(0);
            }
        }
        return vRet;
    }

    public void offer(Object object) {
        if (object == null) {
            return;
        }
        synchronized (this.queue) {
            this.queue.addElement(object);
            this.queue.notifyAll();
        }
    }

    public boolean remove(Object object) {
        boolean remove;
        synchronized (this.queue) {
            remove = this.queue.removeElement(object);
        }
        return remove;
    }

    public Object take() {
        Object object = null;
        synchronized (this.queue) {
            if (this.queue.size() <= 0) {
                try {
                    // Waits only once, so a spurious wakeup or another consumer that takes the
                    // element first leaves poll returning null.
                    this.queue.wait();
                } catch (Exception e) {
                }
                // poll takes the same monitor again, which Java allows for a thread that already
                // holds it.
                object = poll();
            } else {
                object = poll();
            }
        }
        return object;
    }
}
