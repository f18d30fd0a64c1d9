/*
 * Bound service that exposes an Authenticator's binder; Android runs onCreate, which creates the
 * Authenticator, before any onBind.
 */
package bbc.mobile.news.v3.provider;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {

	private Authenticator authenticator;

	@Override
	public IBinder onBind(Intent intent) {
		return authenticator.getIBinder();
	}

	@Override
	public void onCreate() {
		this.authenticator = new Authenticator(this);
	}
}
