package com.sylevo.cp365.ui.fragment;

class DelayedTipShowRunnable implements Runnable {


    final TipAnimationListener listener;

    DelayedTipShowRunnable(TipAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.binding.goalTipA.startAnimation(listener.translateAnimation);
    }
}
