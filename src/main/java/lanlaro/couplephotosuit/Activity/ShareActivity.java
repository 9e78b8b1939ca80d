/*
 * Shows AppState.finalBitmap and, on Share, sends the file at AppState.savedImagePath to an app
 * the user picks. The file goes out as a content URI from the file provider, so the receiving app
 * can read a file it has no path access to.
 */
package lanlaro.couplephotosuit.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import lanlaro.couplephotosuit.GenericFileProvider;
import lanlaro.couplephotosuit.R;
import unnamed.AppState;
import unnamed.BaseActivity;

/**
 * Shows the picture just saved; Share sends its file to another app through the file provider.
 */
public class ShareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(AppState.finalBitmap);
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                // The authority is the package name plus ".provider", which has to be the one the
                // provider is registered under. The path is read when Share is tapped, so it is
                // the last one saved by then.
                intent.putExtra(Intent.EXTRA_STREAM, GenericFileProvider.getUriForFile(ShareActivity.this,
                        getPackageName() + ".provider", new File(AppState.savedImagePath)));
                // Without this grant the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });
    }
}
