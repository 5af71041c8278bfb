/*
 * Drives the app under Robolectric as a user would: build MainActivity, click a card, then start
 * the screen named by the intent that the click produced, passing that intent on so its extras
 * arrive. Screens are chained this way through input pages to result pages, and the test checks
 * the shown text, the intents for dialing, SMS and sharing, and the "Enter value" toast that
 * blocks a bad input. Sliders and text fields are set directly and only take effect when plan is
 * clicked. Expected years are built from the current calendar year, so results that add years stay
 * correct whenever the test runs.
 */
package com.garbelix.sipcaclulater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/**
 * Each job as a user runs it: from MainActivity's cards through the screens that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Read once per test instance and compared with Util.year, so result years are checked as
     * offsets from today.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @Test
    public void homeMenuOpensEachScreenAfterTheLoadingDialog() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Data Loading. Please wait...", shadowOf(dialog).getMessage());
        assertTrue(dialog.isShowing());
        // Runs the main looper's tasks that fall due within the next two seconds, which is when
        // the dialog is expected to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        // Util.year is the base that later screens add years to, so it must hold the current year.
        assertEquals(year, Util.year);

        // Paired by index with screens below, so both arrays must keep the same order and length.
        int[] cards = {R.id.pfmsg, R.id.pfcall, R.id.privacy, R.id.lin1, R.id.lin2, R.id.lin3,
                R.id.lin4, R.id.lin5, R.id.lin6};
        Class<?>[] screens = {EpfMsgActivity.class, PFCallActivity.class, PrivacyActivity.class,
                CroreActivity.class, RetairActivity.class, ChildActivity.class, EmerActivity.class,
                DreamActivity.class, SipTypeActivity.class};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(screens[i], open(main, cards[i]).getClass());
        }
    }

    @Test
    public void homeMenuClosedWithinTwoSecondsTakesItsDialogAlong() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Ends the activity before its two seconds are up; the dialog must close along with it.
        main.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        // Lets any task still due after the destroy run, so one that touches the closed screen
        // would fail the test here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void smsScreenSendsTheTextOfTheChosenLanguage() throws Exception {
        // The same language screen is clicked twice; getNextStartedActivity hands back each
        // click's intent in turn.
        Activity languages = open(home(), R.id.pfmsg);
        assertSms(open(languages, R.id.eng), "EPFOHO UAN");
        assertSms(open(languages, R.id.bng), "EPFOHO UAN BEN");
    }

    @Test
    public void missedCallScreenDialsEpfo() throws Exception {
        Activity call = open(home(), R.id.pfcall);
        // The shown number and the dialed URI must agree, since the dial intent is built from the
        // view's text.
        assertEquals("9966044425", text(call, R.id.number));
        Intent dial = started(call, R.id.plan);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9966044425", dial.getDataString());
    }

    @Test
    public void privacyPageLoadsItsUrl() throws Exception {
        Activity privacy = open(home(), R.id.privacy);
        WebView webview = privacy.findViewById(R.id.webview);
        // Robolectric records the URL the WebView was last told to load, so this checks the
        // request without any network.
        assertEquals("https://privacy.example/home", shadowOf(webview).getLastLoadedUrl());
    }

    @Test
    public void croreInMonthsOfTheChosenSip() throws Exception {
        Activity crore = open(home(), R.id.lin1);
        // Setting the slider to 100 should show 100000 in the amount field.
        slide(crore, R.id.bubble, 100);
        assertEquals("100000", text(crore, R.id.txtview));
        Activity detail = open(crore, R.id.plan);
        // 65.3 months of 100000 reach 1 crore at 1.25 % a month.
        assertEquals("100000", text(detail, R.id.txtpayment));
        // The year label is the current year plus five, followed by the year count in words.
        assertEquals((year + 5) + " - 5 साल", text(detail, R.id.txtyear));
        assertEquals("6527904", text(detail, R.id.txtinvest));
        assertShares(detail, "100000", (year + 5) + " - 5 साल", "6527904");
    }

    @Test
    public void retirementSipCoversTheNeedUntilLifeExpectancy() throws Exception {
        Activity retire = open(home(), R.id.lin2);
        type(retire, R.id.cage, "30");
        slide(retire, R.id.exbubble, 20);
        slide(retire, R.id.ragebubble, 60);
        slide(retire, R.id.yagebuuble, 80);
        Activity result = open(retire, R.id.plan);
        // Life expectancy 80 minus current age 30 gives the need to year + 50.
        assertEquals((year + 50) + " तक ", text(result, R.id.totalyear));
        assertEquals("12000000", text(result, R.id.totalamount));
        // Retirement at 60 from age 30 leaves 30 years of SIP, ending in year + 30.
        assertEquals("30.0 साल के लिए " + (year + 30) + " तक ", text(result, R.id.sipyear));
        assertEquals("7369", text(result, R.id.sipaount));
        assertEquals("2652817", text(result, R.id.investamount));
        assertEquals("12000000", text(result, R.id.income));
        assertShares(result, "12000000", "7369", "2652817");

        // No years left before retirement leave the SIP no months to fill.
        type(retire, R.id.cage, "60");
        // Age 60 equals the retirement age, so the plan click must show the toast and start
        // nothing.
        assertEnterValue(retire);
    }

    @Test
    public void childPlanSavesFourYearsOfFeesByAge17() throws Exception {
        Activity child = open(home(), R.id.lin3);
        // Age 7 leaves 10 years, 120 months, before 17, which sets the college year to year + 10.
        slide(child, R.id.chilcbubble, 7);
        Activity fees = open(child, R.id.plan);
        assertEquals(String.valueOf(year + 10), text(fees, R.id.clgyear));
        // Picks the pri fee option before moving on; the next screen's totals depend on it.
        fees.findViewById(R.id.pri).performClick();
        Activity result = open(fees, R.id.plan);
        assertEquals("800000", text(result, R.id.totalfee));
        assertEquals("120 महीने तक " + (year + 10), text(result, R.id.totalyear));
        assertEquals("4246", text(result, R.id.sip));
        assertShares(result, "800000", "120 महीने तक " + (year + 10), "4246");

        // At 17 or older no year is left to save in.
        type(child, R.id.childage, "17");
        // Age 17 leaves no year to save in, so the plan click must be refused.
        assertEnterValue(child);
    }

    @Test
    public void emergencyFundOfFourMonthsIncome() throws Exception {
        Activity emer = open(home(), R.id.lin4);
        slide(emer, R.id.incomebubble, 10);
        type(emer, R.id.age, "30");
        Activity result = open(emer, R.id.plan);
        // Only the start is compared because the sentence goes on after the amount; 40000.0 is
        // four times the 10000 that the slider at 10 is expected to give.
        assertTrue(text(result, R.id.txt).startsWith("आपके पास 40000.0 "));
        // The three monthly figures are for 12, 18 and 24 months; a longer span gives a lower
        // monthly amount.
        assertEquals("3185", text(result, R.id.txt12));
        assertEquals("2078", text(result, R.id.txt18));
        assertEquals("1526", text(result, R.id.txt24));
        assertEquals("हर महीने  24 महीने तक ", text(result, R.id.totalyear3));
        assertShares(result, "40000.0", "3185", "2078", "1526");
    }

    @Test
    public void dreamGoalSipOverTheChosenYears() throws Exception {
        Activity dream = open(home(), R.id.lin5);
        // The chosen goal's name is carried to the next screen, where it appears in goalname.
        dream.findViewById(R.id.Car).performClick();
        Activity cost = open(dream, R.id.plan);
        assertEquals("Car", text(cost, R.id.goalname));
        type(cost, R.id.goalcost, "100000");
        slide(cost, R.id.yearbubble, 5);
        Activity result = open(cost, R.id.plan);
        assertEquals("100000", text(result, R.id.goalcost));
        assertEquals(String.valueOf(year + 5), text(result, R.id.totalyear));
        assertEquals("60 महीने " + (year + 5) + " तक ", text(result, R.id.totalyear2));
        assertEquals("1337", text(result, R.id.sip));
        assertShares(result, "Car", "100000", "1337");
    }

    @Test
    public void sipCalculatorGivesTheMaturityOfMonthlyDeposits() throws Exception {
        // The lin6 card leads to a chooser screen whose sip button opens the calculator.
        Activity sip = open(open(home(), R.id.lin6), R.id.sip);
        slide(sip, R.id.amountbubble, 10);
        slide(sip, R.id.intbubble, 12);
        slide(sip, R.id.yearbubble, 10);
        // The calculators show results on the same screen, so no new activity is opened here.
        sip.findViewById(R.id.plan).performClick();
        // 1200000 is 120 monthly deposits of 10000.
        assertEquals("1200000", text(sip, R.id.invested));
        assertEquals("2323391", text(sip, R.id.profit));
        assertEquals(String.valueOf(year + 10), text(sip, R.id.totalyear));
    }

    @Test
    public void lumpsumCalculatorGrowsTheAmount() throws Exception {
        Activity lump = open(open(home(), R.id.lin6), R.id.lump);
        slide(lump, R.id.amountbubble, 5);
        type(lump, R.id.interest, "12");
        slide(lump, R.id.yearbubble, 2);
        lump.findViewById(R.id.plan).performClick();
        assertEquals("50000", text(lump, R.id.invested));
        // 50000 grown at 12 % a year for 2 years gives 50000 × 1.12 × 1.12 = 62720.
        assertEquals("62720", text(lump, R.id.profit));
        assertEquals(String.valueOf(year + 2), text(lump, R.id.totalyear));
    }

    @Test
    public void inputScreensAnswerAnEmptyFieldWithEnterValue() {
        // Each screen is built directly with no intent and no typed input, so every field is
        // empty.
        Class<?>[] screens = {RetairActivity.class, ChildActivity.class, Child2Activity.class,
                EmerActivity.class, DreamActivity.class, Dream2Activity.class, SipCalActivity.class,
                LumpsumActivity.class};
        for (Class<?> screen : screens) {
            // Clears the previous screen's toast so it cannot make this screen pass.
            ShadowToast.reset();
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.findViewById(R.id.plan).performClick();
            // The screen's class name is the failure message, naming which screen broke.
            assertEquals(screen.getName(), "Enter value", ShadowToast.getTextOfLatestToast());
            // No started intent means the empty input kept the user on the page.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void inputScreensAnswerALonePointWithEnterValue() throws Exception {
        Activity retire = open(home(), R.id.lin2);
        type(retire, R.id.cage, "30");
        // A lone point is not a number and must be refused like an empty field.
        type(retire, R.id.mexpense, ".");
        type(retire, R.id.rage, "60");
        type(retire, R.id.yage, "80");
        assertEnterValue(retire);
        for (int calculator : new int[] {R.id.sip, R.id.lump}) {
            Activity activity = open(open(home(), R.id.lin6), calculator);
            type(activity, R.id.pmonth, ".");
            type(activity, R.id.interest, "12");
            type(activity, R.id.year, "2");
            assertEnterValue(activity);
        }
    }

    @Test
    public void resultScreenLeavesAtOnceWithNoAdLoaded() {
        Activity result = Robolectric.buildActivity(Dream3Activity.class).setup().get();
        // GGInterstitialAd.isAdLoaded always returns false here, so back must finish the screen at
        // once instead of waiting on an ad.
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    /**
     * A fresh MainActivity each time; its loading dialog is not waited for, since clicks work
     * while it shows.
     */
    private Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and starts the screen that the click asks for, as Android would. */
    private static Activity open(Activity from, int id) throws Exception {
        // Only works for intents that name a class; an implicit intent such as the dial one has no
        // component and would fail here.
        Intent intent = started(from, id);
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Handing the intent to the new activity lets it read the extras set by the screen before.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns the intent that the click started. */
    private static Intent started(Activity from, int id) {
        from.findViewById(id).performClick();
        // Returns null when the click started nothing, which assertEnterValue relies on.
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertEnterValue(Activity activity) {
        // Reset first so only a toast from this click counts.
        ShadowToast.reset();
        assertNull(started(activity, R.id.plan));
        assertEquals("Enter value", ShadowToast.getTextOfLatestToast());
    }

    private static void assertSms(Activity detail, String body) {
        assertEquals(body, text(detail, R.id.msg));
        Intent sms = started(detail, R.id.plan);
        // The body travels both as the shown text and as the sms_body extra, and both must match.
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:7738299899", sms.getDataString());
        assertEquals(body, sms.getStringExtra("sms_body"));
    }

    private static void assertShares(Activity result, String... figures) {
        // The plan click on a result screen starts a chooser that wraps the real send intent in
        // EXTRA_INTENT.
        Intent chooser = started(result, R.id.plan);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        for (String figure : figures) {
            // A substring check, so each figure only has to appear somewhere in the shared text.
            assertTrue(figure + " in " + shared, shared.contains(figure));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * BubbleSeekBar forwards every progress change to its listener, so setting progress updates
     * the screen as a drag would.
     */
    private static void slide(Activity activity, int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }
}
