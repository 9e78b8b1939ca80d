/*
 * Finds the home screen the way a launcher does, by resolving a MAIN/LAUNCHER intent for the app's
 * package through the package manager, which reads the manifest's intent filters. It builds that
 * activity and checks that its two buttons start the suit screen and the collection screen.
 */
package lanlaro.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lanlaro.couplephotosuit.Activity.CollectionActivity;
import lanlaro.couplephotosuit.Activity.SuitActivity;

/** Starts the app from the manifest's launcher entry, as a launcher would. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWhoseButtonsOpenSuitsAndCreations() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Returns null if the manifest has no launcher entry, and the test then fails on the next
        // line.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();

        activity.findViewById(R.id.btn_start).performClick();
        // getNextStartedActivity takes each started intent off the queue in order, so the next
        // check sees only the second click's intent.
        assertEquals(SuitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_creations).performClick();
        assertEquals(CollectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
