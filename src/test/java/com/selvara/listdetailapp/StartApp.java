/*
 * Launches the home screen and dumps it: prints the title and each row, then draws the window into
 * a bitmap and writes it as a PNG file.
 */
package com.selvara.listdetailapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selvara.listdetailapp.activity.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: Robolectric, the host here, builds the app from its manifest and launches the
 * launcher screen; this prints what the home screen shows and saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity home = Screens.launchHome();
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        RecyclerView list = home.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            System.out.println("Row " + i + ": " + ((TextView) Screens.row(home, i).findViewById(R.id.title)).getText());
        }
        View decor = home.getWindow().getDecorView();
        // The NATIVE graphics mode makes drawing produce real pixels. The bitmap takes the size of
        // the decor after Screens laid it out at 480 by 800.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The target directory must exist, or opening the stream throws. Try-with-resources closes
        // the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }
}
