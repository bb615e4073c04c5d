package com.kwad.sdk.utils.serial;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   private Runnable active;
   private Runnable pending;

   /**
    * The next task is started in finally, so it runs even if this one throws. Without that, active
    * would stay set and every later task would be kept back.
    */
   private Runnable wrap(final Runnable task) {
      return new Runnable() {
         @Override
         public final void run() {
            try {
               task.run();
            } finally {
               SerialExecutor.this.scheduleNext();
            }

         }
      };
   }

   /**
    * This moves the kept task up. When none is kept, active becomes null, so the next execute call
    * starts its task at once.
    */
   private synchronized void scheduleNext() {
      this.active = this.pending;
      this.pending = null;
      if (this.active != null) {
         ThreadPools.getExecutor().execute(this.active);
      }

   }

   // Runs one task at a time; while one is running, at most one further task is kept and later ones are dropped.
   @Override
   public final synchronized void execute(Runnable runnable) {
      if (this.active == null) {
         this.active = this.wrap(runnable);
         ThreadPools.getExecutor().execute(this.active);
      } else if (this.pending == null) {
         this.pending = this.wrap(runnable);
      }

   }
}
