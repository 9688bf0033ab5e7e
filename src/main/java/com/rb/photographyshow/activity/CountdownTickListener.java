/*
 * Drives a register screen's countdown: each chronometer tick lowers the activity's remaining
 * seconds and redraws its text, and at zero stops the timer, hides it and shows getCodeButton
 * again.
 */
package com.rb.photographyshow.activity;

import android.view.View;
import android.widget.Chronometer;

class CountdownTickListener implements Chronometer.OnChronometerTickListener{
		final RegisterActy activity;
		CountdownTickListener(RegisterActy activity) {
			this.activity = activity;
		}

		@Override
		public void onChronometerTick(Chronometer chronometer) {
			if (activity.remainingSeconds <= 0) {
				activity.countdownTimer.stop();
				activity.getCodeButton.setVisibility(View.VISIBLE);
				activity.countdownTimer.setVisibility(View.GONE);
			} else {
				activity.remainingSeconds--;
				activity.updateCountdownText();
			}
		}
	}
