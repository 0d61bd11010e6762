/*
 * A single shared gate that allows one action and then refuses more until delay milliseconds pass
 * on a background Timer.
 */
package com.jalvovo.Customize.New;

import java.util.Timer;
import java.util.TimerTask;

public class CoolDown {
	// this class manage the cooldown element
	// each element only share one
	private static CoolDown instance = null;

	private Timer timer = new Timer();

	private long delay = 10;

	private volatile boolean valid = true;

	private CoolDown() {

	}

	public static CoolDown sharedCoolDown() {
		if (instance == null) {
			instance = new CoolDown();

		}

		return instance;

	}

	public void setCooldownDelay(long t) {
		this.delay = t;
	}

	/**
	 * Returns true at most once per delay window: the first call closes the gate and schedules a
	 * Task to reopen it, and calls in between get false; valid is volatile because Task runs on
	 * the Timer's thread.
	 */
	public boolean checkValidity() {
		if (this.valid) {
			this.valid = false;
			this.timer.schedule(new Task(), this.delay);

			return true;
		} else {
			return false;

		}

	}

	class Task extends TimerTask {
		@Override
		public void run() {
			CoolDown.this.valid = true;
		}
	}
}
