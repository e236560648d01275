/*
 * Test base class. @BeforeClass starts the backend once per JVM and points the app at it. Before
 * every test a rule turns off DoKit uploads, and three @Before methods clear the user, re-bind
 * utilcode and sign the package. Because the application is lazy, it is created at the first
 * getApplication() call, after the rule has run. Its static helpers pump the main looper, swap the
 * device id, launch the activities the app asked for, and save screenshots.
 */
package com.lb.project;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.callenor.biz.UserBiz;
import com.didichuxing.doraemonkit.kit.core.DoKitManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in on loopback for the JVM, the setting that points the
 * app at it, and waiting for the main looper while the network answers.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppRun {
    /**
     * Static and created only when null, so every test class in the same JVM shares one backend
     * and its stored data.
     */
    protected static Backend backend;
    /**
     * Holds utilcode's device id as it was before the first newDevice call, so deviceBack can
     * restore it.
     */
    private static Object keptDevice;
    /**
     * Stops repeated newDevice calls from overwriting the kept id with a generated one.
     */
    private static boolean deviceMoved;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // Set for every class, even when the backend is reused, so each class sees the same URL.
        System.setProperty("drama.backend.url", backend.url());
    }

    /** The user and config live in a singleton that outlasts each test's application. */
    @Before
    public void forgetUser() {
        // Without this, a user or config left by an earlier test would satisfy the "userMes !=
        // null" waits at once.
        UserBiz.getInstance().saveUserMes(null);
        UserBiz.getInstance().saveAppInit(null);
    }

    /**
     * utilcode's Utils keeps the first Application it saw (one per process on a device; here each
     * test has its own), so ActivityUtils would look at a gone test's activities.
     */
    @Before
    public void bindUtilcode() {
        // JUnit does not fix the order of @Before methods, so none of them may depend on another
        // having run.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * DoKit sends use statistics to its maker's server (the clicks through Volley, which can't link on
     * the JVM: SDK 35 has no Apache HttpClient): off before the application starts, lazily, after rules.
     */
    @Rule
    public final ExternalResource sendNoDoKitStatistics = new ExternalResource() {
        @Override
        protected void before() {
            // A rule's before() runs ahead of every @Before method, so uploads are off before any
            // of them creates the lazy application.
            DoKitManager.INSTANCE.setENABLE_UPLOAD(false);
        }
    };

    /** An installed app is signed; Robolectric installs the package without a signature. */
    @Before
    public void signPackage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Both the older signatures field and signingInfo carry the same single signature, so code
        // reading either one finds it.
        installed.signatures = new Signature[] {new Signature("30820122")};
        installed.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(installed.signingInfo).setSignatures(installed.signatures);
    }

    /**
     * Runs the main looper, its clock in step with real time, until the condition holds (network
     * replies arrive on other threads).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // A deadline of 10_000 ms, checked in rounds of about 40 ms (20 of looper time plus 20
        // asleep), which gives roughly 250 tries.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Advances the looper clock by 20 ms and runs whatever became due, including callbacks
            // that network threads have posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked before the deadline, so a condition that holds on the last round still
            // passes.
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                // The real sleep gives background threads time to deliver the next reply.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The app on a device of its own (utilcode caches the device id), so a backend user of its own. */
    public static void newDevice() throws ReflectiveOperationException {
        // A null receiver means udid is a static field; it keeps its new value across tests until
        // deviceBack restores it.
        if (!deviceMoved) keptDevice = udid().get(null);
        deviceMoved = true;
        // nanoTime makes each new id distinct, so every call gives the backend a device it has not
        // seen.
        udid().set(null, "device-" + System.nanoTime());
    }

    /** Gives back the device that newDevice() moved away from. */
    public static void deviceBack() throws ReflectiveOperationException {
        // Does nothing unless newDevice ran, so calling it twice is harmless.
        if (deviceMoved) udid().set(null, keptDevice);
        deviceMoved = false;
    }

    private static Field udid() throws NoSuchFieldException {
        // Looked up on every call; this throws NoSuchFieldException if DeviceUtils has no such
        // field.
        Field udid = DeviceUtils.class.getDeclaredField("udid");
        udid.setAccessible(true);
        return udid;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Removes the intent from Robolectric's queue of started activities, so a second call
        // returns the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as the system would. */
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Saves what a window's root view shows as target/screens/NAME.png. */
    public static File screenshot(View root, String name) throws Exception {
        // Runs pending layout passes and posted work first, so the picture matches what is
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        // A view that was never laid out is measured at exactly the screen size, so the bitmap has
        // a real size.
        if (root.getWidth() == 0) {
            DisplayMetrics screen = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels need the class's NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 changes nothing; the path is relative
            // to the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
