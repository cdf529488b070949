package com.zalvevex.gow.gowapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.zalvevex.gow.gowapp.data.models.LoginResponse;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.utils.MapUsedSingleton;

import gowserver.GowStandInServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: the app runs under Robolectric with its real Dagger component and Retrofit,
 * pointed by the base URL settings at a stand-in server with fresh data for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected static GowStandInServer server;

    @BeforeClass
    public static void startServer() {
        server = new GowStandInServer(GowStandInServer.loadData(Paths.get("stubs/server/data.json"))).start(0);
        System.setProperty("gow.baseUrl", server.apiBaseUrl());
        System.setProperty("gow.gowBaseUrl", server.gowBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The process-wide singletons outlive a test in Robolectric's sandbox, so each starts clean. */
    @Before
    public void resetProcessState() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        User.getUser().setProfileData(new LoginResponse());
        User.getUser().setRegistered(false);
        User.getUser().setGowToken(null);
        MapUsedSingleton.getInstance().setMapUsed(false);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, where Rx delivers the server's answers, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a while and fails on any error that Rx could not hand to a subscriber. */
    protected static void assertNothingFailsFor(long millis) {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            long end = System.currentTimeMillis() + millis;
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<>(), errors);
    }

    /** Runs the body with a base URL setting pointed at a closed port on this machine. */
    protected static void whileUnreachable(String setting, Runnable body) throws IOException {
        String live = System.getProperty(setting);
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(setting, live.replaceFirst(":\\d+/", ":" + socket.getLocalPort() + "/"));
        }
        try {
            body.run();
        } finally {
            System.setProperty(setting, live);
        }
    }
}
