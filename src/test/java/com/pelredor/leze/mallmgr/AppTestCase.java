package com.pelredor.leze.mallmgr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import mallstub.MallStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against the stub server (started once, in process, at the base_url setting's
 * port) with its data seeded afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static MallStubServer server;

    @Before
    public void seedServer() throws IOException {
        if (server == null) {
            int port = Uri.parse(App.getContext().getString(R.string.base_url)).getPort();
            server = MallStubServer.start(port, Paths.get("stubs/server/seed.json"));
        }
        server.reset();
    }

    @After
    public void drainMainLooper() {
        // ButterKnife re-enables clicks through a posted runnable; Glide outlives the test's Application
        idle();
        Glide.tearDown();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (answers from the server arrive on it), 10 s at most. */
    protected static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Idles the main looper for a while, for answers that a test cannot wait on otherwise. */
    protected static void idleFor(long millis) {
        long deadline = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() >= deadline);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static <A extends Activity> A start(Class<A> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Row i of a SixRefreshLayout's list, once the server's answer has brought it. */
    protected static View row(ViewGroup refreshLayout, int i) {
        idleUntil(() -> list(refreshLayout).getAdapter().getItemCount() > i);
        return list(refreshLayout).findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The stub server's answer to a GET, as text. */
    protected static String get(String path) throws IOException {
        return new Scanner(new URL(server.baseUrl() + path).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays a view out on a phone-sized screen, so that a list creates its rows. */
    protected static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The list that a SixRefreshLayout holds, laid out. */
    protected static android.support.v7.widget.RecyclerView list(ViewGroup refreshLayout) {
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            if (refreshLayout.getChildAt(i) instanceof android.support.v7.widget.RecyclerView) {
                return layout((android.support.v7.widget.RecyclerView) refreshLayout.getChildAt(i));
            }
        }
        throw new AssertionError("no list in " + refreshLayout);
    }
}
