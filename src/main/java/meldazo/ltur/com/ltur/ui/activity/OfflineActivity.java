/*
 * Shows an offline screen with a try-again button. Each tap plays a short fade, then opens the
 * main screen only if a connection is found; otherwise the user stays here.
 */
package meldazo.ltur.com.ltur.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import meldazo.ltur.com.ltur.R;
import meldazo.ltur.com.ltur.util.connection.ConnectionUtil;

public class OfflineActivity extends BaseActivity implements View.OnClickListener {

  private AlphaAnimation mAnimation;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_offline);

    Button tryAgain = findViewById(R.id.activity_offline_try_again);
    // Fades from 60% to full opacity over 250 ms as tap feedback; the same animation object is
    // reused for every tap.
    mAnimation = new AlphaAnimation(0.6f, 1.0f);
    mAnimation.setDuration(250);

    tryAgain.setOnClickListener(this);
  }


  @Override
  public void onClick(View v) {
    v.startAnimation(mAnimation);
    if (ConnectionUtil.isOnline(OfflineActivity.this)) {
      startActivity(MainActivity.class);
    }
  }
}
