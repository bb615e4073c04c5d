package com.sylevo.cp365.ui.fragment;

class DelayedShowRunnable implements Runnable {

    final HideAnimationListener listener;

    DelayedShowRunnable(HideAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.binding.goalTipB.startAnimation(listener.translateAnimation);
    }
}
