/*
 * The home screen's two buttons share one click handler. It opens the suit grid or the saved
 * pictures, chosen by the id of the tapped view.
 */
package lanlaro.couplephotosuit.Splashexit5.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lanlaro.couplephotosuit.Activity.CollectionActivity;
import lanlaro.couplephotosuit.Activity.SuitActivity;
import lanlaro.couplephotosuit.R;
import unnamed.BaseActivity;

/**
 * The home screen: Start goes to the suit choice, My Creations to the saved pictures.
 */
public class Splash2Activity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_creations).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons carry this listener, so any view other than Start means My
        // Creations.
        if (view.getId() == R.id.btn_start) {
            startActivity(new Intent(this, SuitActivity.class));
        } else {
            startActivity(new Intent(this, CollectionActivity.class));
        }
    }
}
