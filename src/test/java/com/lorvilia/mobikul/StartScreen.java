/*
 * main starts the server itself and then runs this class through JUnitCore, so the test finds
 * shop.baseUrl already set, and the exit code reports whether the test passed. The test follows
 * started intents screen by screen, then renders the final window into a PNG.
 */
package com.lorvilia.mobikul;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the shop-server stand-in on the port given (default 8080), and the app in Robolectric
 * from its launcher activity until it reaches the home screen; prints what the screen shows and
 * saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    public static void main(String[] args) {
        ShopServer server = ShopServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.setProperty("shop.baseUrl", server.url());
        boolean started = JUnitCore.runClasses(StartScreen.class).wasSuccessful();
        server.stop();
        System.exit(started ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        System.out.println("launched " + screen.getClass().getSimpleName());
        // At most 200 rounds with 50 ms sleeps, about ten seconds; each round runs the looper and
        // builds any newly started activity, and the loop stops once the current screen is neither
        // finishing nor the splash screen.
        for (int wait = 0; wait < 200; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The intent only names its class, so the class is loaded by name and checked to
                // be an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("opened " + type.getSimpleName());
            } else if (!screen.isFinishing() && !(screen instanceof SplashScreenActivity)) {
                break;
            }
            Thread.sleep(50);
        }
        // One more idle lets the last screen run its posted work before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("The screen shows: " + ShopTestBase.texts(root));
        // Width and height come from the last layout, and the native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("saved target/home.png");
    }
}
