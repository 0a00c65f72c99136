/*
 * Exercises the contact-group screen (CardActivity) and the group text screen through Robolectric.
 * A stub contacts provider is registered before every test, so picks, number lookups and photo
 * requests resolve against fixed rows. Each group is stored in a file named after the group plus
 * "Grp": HEADER, then a name line and a number line per contact, all ending in CRLF. Tests assert
 * on that text directly. Changes restart the card screen, so tests carry on with the activity
 * built from the next started intent. Some actions only run after the main looper is idled past
 * their delay.
 */
package com.oblenia.fusionlibrary;

import static com.oblenia.fusionlibrary.DayReminderTest.hasMenuItem;
import static com.oblenia.fusionlibrary.DayReminderTest.openFromMain;
import static com.oblenia.fusionlibrary.DayReminderTest.press;
import static com.oblenia.fusionlibrary.DayReminderTest.read;
import static com.oblenia.fusionlibrary.DayReminderTest.text;
import static com.oblenia.fusionlibrary.DayReminderTest.toastText;
import static com.oblenia.fusionlibrary.MainWheelTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    /** Test data: the device's contacts, one contact "Bob" (id 7, 555-0101, with a photo) and "Nan" (id 8, no number). */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Queries are told apart by URI path segments. A "phone_lookup" query carries the
            // number in the second segment, and only Bob's number finds a row.
            List<String> path = uri.getPathSegments();
            if (path.get(0).equals("phone_lookup")) {
                MatrixCursor c = new MatrixCursor(new String[] {"display_name", "_id"});
                if (path.get(1).equals("555-0101")) c.addRow(new Object[] {"Bob", "7"});
                return c;
            }
            if (path.get(0).equals("data")) {
                MatrixCursor c = new MatrixCursor(new String[] {"data1"});
                // Data queries return Bob's number when the first selection argument is "7"; other
                // ids get an empty cursor.
                if (args[0].equals("7")) c.addRow(new Object[] {"555-0101"});
                return c;
            }
            // Any other three-segment path is answered as a photo request: id 7 gets a 4x4 PNG in
            // column data15, while other ids get an empty cursor.
            if (path.size() == 3) {
                MatrixCursor c = new MatrixCursor(new String[] {"data15"});
                if (path.get(1).equals("7")) {
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
                    c.addRow(new Object[] {png.toByteArray()});
                }
                return c;
            }
            // Everything else is a contact lookup by the id in the second segment. Id 7 is Bob and
            // any other id is Nan, and the row echoes the id.
            MatrixCursor c = new MatrixCursor(new String[] {"display_name", "_id"});
            c.addRow(new Object[] {path.get(1).equals("7") ? "Bob" : "Nan", path.get(1)});
            return c;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * HEADER is the whole content of a group with no contacts. Contacts follow it as name and
     * number line pairs, so wheel index 0 is this placeholder and index 1 is the first contact.
     */
    static final String HEADER = " \r\nSelect a Contact\r\n";

    @Before
    public void contacts() {
        // Runs before each test so that every screen's contact queries reach the stub.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    static void idle(long ms) {
        // Runs main-looper tasks posted up to ms ahead, for example the 800 ms wait before a
        // restart after a satellite tap or a call.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static CardActivity card(Intent intent) {
        return Robolectric.buildActivity(CardActivity.class, intent).setup().get();
    }

    /** The screen the activity restarted itself into. */
    static CardActivity restarted(Activity a) {
        // Builds and sets up the activity from the intent the old one started last, which is how a
        // restart is followed.
        return card(shadowOf(a).getNextStartedActivity());
    }

    static CardActivity groups() {
        // Opens the card screen directly by its action; in these tests it shows the Family group
        // and writes to FamilyGrp.
        return card(new Intent("com.oblenia.fusionlibrary.cardMAN"));
    }

    /**
     * Index 0 is the HEADER placeholder, so 1 selects the first contact.
     */
    static void turn(Activity a, int item) {
        ((WheelView) a.findViewById(R.id.p1)).setCurrentItem(item);
    }

    static void satellite(CardActivity c, int id) {
        View menu = c.findViewById(R.id.menu);
        ((SatelliteMenu) menu).getChildAt(0).performClick();
        menu.findViewWithTag(id).performClick();
    }

    /** Menu 3: the phone_entry dialog. */
    static void enterByHand(CardActivity c, String name, String number) {
        // Menu id 3 opens the manual-entry dialog with name and number fields.
        c.onOptionsItemSelected(new RoboMenuItem(3));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_prvname)).setText(name);
        ((EditText) d.findViewById(R.id.et_phonenum)).setText(number);
        press(d, AlertDialog.BUTTON_POSITIVE);
    }

    static void pin(String pin) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_Username)).setText(pin);
        ((EditText) d.findViewById(R.id.et_Password)).setText(pin);
        // Both fields get the same PIN before the dialog is accepted.
        press(d, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void satelliteMenuSwitchesGroup() throws Exception {
        // Main-screen slot 6 opens the card screen on Family, and opening it writes FamilyGrp with
        // only HEADER.
        CardActivity c = card(openFromMain(6, CardActivity.class));
        assertEquals("Family", text(c, R.id.linklabel));
        assertEquals(HEADER, read(c, "FamilyGrp"));
        satellite(c, 2);
        idle(800);
        CardActivity friends = restarted(c);
        assertEquals("Friends", text(friends, R.id.linklabel));
        // Switching to Friends also creates FriendsGrp holding just HEADER.
        assertEquals(HEADER, read(c, "FriendsGrp"));
    }

    @Test
    public void privateGroupAsksForThePinAndRefusesAWrongOne() throws Exception {
        CardActivity c = groups();
        // FinancePass holds the PIN as pin * 48567 + 23134, so 1234 is stored as 59954812.
        write(c, "FinancePass", String.valueOf(1234 * 48567 + 23134));
        satellite(c, 6);
        pin("4321");
        assertEquals(c.getString(R.string.entered_wrong_password), toastText());
        // A wrong PIN gives a toast and no restart, and the group can be tried again.
        assertNull(shadowOf(c).getNextStartedActivity());
        satellite(c, 6);
        pin("1234");
        assertEquals("Private", text(restarted(c), R.id.linklabel));
    }

    @Test
    public void firstPrivateVisitCreatesThePin() throws Exception {
        CardActivity c = groups();
        satellite(c, 6);
        pin("2468");
        // With no FinancePass stored, the first PIN entered is saved in the same form; 2468
        // becomes 119886490.
        assertEquals(String.valueOf(2468 * 48567 + 23134), read(c, "FinancePass"));
        CardActivity priv = restarted(c);
        assertEquals("Private", text(priv, R.id.linklabel));
        // The private group is entered by hand only: Add opens the dialog, New contact is refused.
        priv.findViewById(R.id.addlinkk).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_prvname) != null);
        assertNull(shadowOf(priv).getNextStartedActivity());
        priv.onOptionsItemSelected(new RoboMenuItem(21));
        assertEquals(priv.getString(R.string.cannot_contact_private), toastText());
        assertNull(shadowOf(priv).getNextStartedActivity());
    }

    @Test
    public void pickedContactIsAddedAndTheWheelShowsItsNumberAndPhoto() throws Exception {
        CardActivity c = groups();
        // Add opens the picker on Contacts.CONTENT_URI. Returning id 7 makes the screen look up
        // Bob's name and number through the stub.
        c.findViewById(R.id.addlinkk).performClick();
        Intent pick = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // The picked contact is appended as a name line and a number line after HEADER.
        assertEquals(HEADER + "Bob\r\n555-0101\r\n", read(c, "FamilyGrp"));

        CardActivity again = restarted(c);
        turn(again, 1);
        assertEquals("Bob", text(again, R.id.labelhide1));
        assertEquals("555-0101", text(again, R.id.viewlinklabel));
        // The photo row from the stub is decoded and shown as a BitmapDrawable.
        assertTrue(((ImageView) again.findViewById(R.id.img_contact1)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, again.findViewById(R.id.callcontact).getVisibility());
    }

    @Test
    public void pickedContactWithoutNumberIsRefused() throws Exception {
        CardActivity c = groups();
        // Menu id 45 is a second way into the picker.
        assertTrue(hasMenuItem(c, 45));
        c.onOptionsItemSelected(new RoboMenuItem(45));
        Intent pick = shadowOf(c).getNextStartedActivity();
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8")));
        // Nan (id 8) has no data row, so the pick is refused and the file keeps only HEADER.
        assertEquals(c.getString(R.string.not_find_number_contact), toastText());
        assertEquals(HEADER, read(c, "FamilyGrp"));
    }

    @Test
    public void fullGroupTakesNoMoreContacts() throws Exception {
        StringBuilder full = new StringBuilder(HEADER);
        // 29 contacts named N0 to N28, each with its index as the number, fill the group.
        for (int i = 0; i < 29; i++) full.append("N").append(i).append("\r\n").append(i).append("\r\n");
        write(RuntimeEnvironment.getApplication(), "FamilyGrp", full.toString());
        CardActivity c = groups();
        c.findViewById(R.id.addlinkk).performClick();
        assertEquals(c.getString(R.string.max_contact_reach), toastText());
        // At 29 contacts Add shows max_contact_reach and starts no picker.
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void overfullGroupTakesNoMoreContactsPickedOrByHand() throws Exception {
        StringBuilder full = new StringBuilder(HEADER);
        for (int i = 0; i < 30; i++) full.append("N").append(i).append("\r\n").append(i).append("\r\n");
        write(RuntimeEnvironment.getApplication(), "FamilyGrp", full.toString());
        CardActivity c = groups();
        c.findViewById(R.id.addlinkk).performClick();
        assertEquals(c.getString(R.string.max_contact_reach), toastText());
        assertNull(shadowOf(c).getNextStartedActivity());
        // Clearing the recorded dialogs means the null check below proves menu 3 opened no entry
        // dialog.
        ShadowDialog.reset();
        c.onOptionsItemSelected(new RoboMenuItem(3));
        assertEquals(c.getString(R.string.max_contact_reach), toastText());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void overfullGroupKeepsEveryContactWhenOneIsMoved() throws Exception {
        StringBuilder tail = new StringBuilder();
        // Together with N0 and N1 this gives 31 contacts, more than a group accepts.
        for (int i = 2; i < 31; i++) tail.append("N").append(i).append("\r\n").append(i).append("\r\n");
        write(RuntimeEnvironment.getApplication(), "FamilyGrp", HEADER + "N0\r\n0\r\nN1\r\n1\r\n" + tail);
        CardActivity c = groups();
        // Index 2 is N1, since index 0 is HEADER.
        turn(c, 2);
        c.onOptionsItemSelected(new RoboMenuItem(10));
        // Menu 10 moves the selected contact up one place, swapping N1 and N0, and every tail
        // contact is kept.
        assertEquals(HEADER + "N1\r\n1\r\nN0\r\n0\r\n" + tail, read(c, "FamilyGrp"));
        c = restarted(c);
        turn(c, 1);
        c.onOptionsItemSelected(new RoboMenuItem(15));
        // Menu 15 moves the selected contact down one place: N1 at index 1 swaps back below N0.
        assertEquals(HEADER + "N0\r\n0\r\nN1\r\n1\r\n" + tail, read(c, "FamilyGrp"));
    }

    @Test
    public void contactNamedWithACommaIsShownMovedTextedAndDeleted() throws Exception {
        CardActivity c = groups();
        enterByHand(c, "A", "1");
        enterByHand(c, "Doe, Jo", "2");
        c = groups();
        turn(c, 2);
        // The comma stays inside the name on the wheel.
        assertEquals("Doe, Jo", text(c, R.id.labelhide1));
        assertEquals("2", text(c, R.id.viewlinklabel));
        c.onOptionsItemSelected(new RoboMenuItem(10));
        // Moving "Doe, Jo" up keeps the name and its number together as one pair.
        assertEquals(HEADER + "Doe, Jo\r\n2\r\nA\r\n1\r\n", read(c, "FamilyGrp"));

        c = restarted(c);
        // Menu 28 opens the group text screen.
        c.onOptionsItemSelected(new RoboMenuItem(28));
        GroupTextActivity gt = Robolectric.buildActivity(GroupTextActivity.class,
                shadowOf(c).getNextStartedActivity()).setup().get();
        ((CheckBox) gt.findViewById(R.id.chkFamily)).setChecked(true);
        // With Family checked, popwheel starts a second group text screen that lists the names of
        // the checked groups.
        gt.findViewById(R.id.popwheel).performClick();
        GroupTextActivity names = Robolectric.buildActivity(GroupTextActivity.class,
                shadowOf(gt).getNextStartedActivity()).setup().get();
        turn(names, 1);
        names.findViewById(R.id.addcontact).performClick();
        names.findViewById(R.id.textcontact).performClick();
        // Picking index 1, now "Doe, Jo", and texting sends only its number, so the comma does not
        // split the name.
        assertEquals("sms:2", shadowOf(names).getNextStartedActivity().getDataString());

        turn(c, 1);
        // Delete on index 1 removes "Doe, Jo" once its dialog is accepted.
        c.findViewById(R.id.deletelinkk).performClick();
        press(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(HEADER + "A\r\n1\r\n", read(c, "FamilyGrp"));
    }

    @Test
    public void callTextViewAndCreateContact() throws Exception {
        CardActivity c = groups();
        assertTrue(hasMenuItem(c, 3));
        // Bob's hand-entered number matches the stub's phone lookup, so the screen can find his
        // device contact.
        enterByHand(c, "Bob", "555-0101");
        assertEquals(HEADER + "Bob\r\n555-0101\r\n", read(c, "FamilyGrp"));
        CardActivity b = restarted(c);
        turn(b, 1);
        b.findViewById(R.id.callcontact).performClick();
        idle(800);
        // Call and text start their intents only after a delay, so the looper is idled before each
        // check.
        Intent call = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:555-0101", call.getData().toString());
        b.findViewById(R.id.textcontact).performClick();
        idle(800);
        assertEquals("sms:555-0101", shadowOf(b).getNextStartedActivity().getData().toString());
        b.findViewById(R.id.img_contact1).performClick();
        idle(500);
        // Tapping the photo opens Bob's contact URI, id 7 from the lookup.
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"),
                shadowOf(b).getNextStartedActivity().getData());
        b.onOptionsItemSelected(new RoboMenuItem(21));
        // Menu 21 starts an ACTION_INSERT to create a device contact.
        assertEquals(Intent.ACTION_INSERT, shadowOf(b).getNextStartedActivity().getAction());
    }

    @Test
    public void moveDeleteAndHideContacts() throws Exception {
        CardActivity c = groups();
        enterByHand(c, "A", "1");
        enterByHand(c, "B", "2");
        enterByHand(c, "C", "3");
        c = groups();
        // Index 3 is C; moving it up swaps it with B.
        turn(c, 3);
        c.onOptionsItemSelected(new RoboMenuItem(10));
        assertEquals(HEADER + "A\r\n1\r\nC\r\n3\r\nB\r\n2\r\n", read(c, "FamilyGrp"));
        c = restarted(c);
        turn(c, 1);
        c.onOptionsItemSelected(new RoboMenuItem(15));
        // A at index 1 moves down one place, below C.
        assertEquals(HEADER + "C\r\n3\r\nA\r\n1\r\nB\r\n2\r\n", read(c, "FamilyGrp"));

        c = restarted(c);
        turn(c, 3);
        c.findViewById(R.id.deletelinkk).performClick();
        press(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        // Index 3 now holds B, so the delete removes B.
        assertEquals(HEADER + "C\r\n3\r\nA\r\n1\r\n", read(c, "FamilyGrp"));
        // Lets delayed work from the delete finish before the restart is followed.
        idle(2000);

        c = restarted(c);
        // Menu 1 hides the add and delete buttons.
        c.onOptionsItemSelected(new RoboMenuItem(1));
        idle(500);
        assertEquals(View.INVISIBLE, c.findViewById(R.id.addlinkk).getVisibility());
        // A freshly opened screen still hides them, so the setting is stored, not only applied to
        // the views.
        CardActivity hidden = groups();
        assertEquals(View.INVISIBLE, hidden.findViewById(R.id.deletelinkk).getVisibility());
        hidden.onOptionsItemSelected(new RoboMenuItem(2));
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.addlinkk).getVisibility());
        // The button setting is kept under "Group FamilyButtons", which reads "1" after these
        // steps.
        assertEquals("1", read(c, "Group FamilyButtons"));
    }

    @Test
    public void groupTextNeedsContacts() {
        CardActivity c = groups();
        c.onOptionsItemSelected(new RoboMenuItem(28));
        // A group with no contacts cannot open group text and starts nothing.
        assertEquals(c.getString(R.string.need_add_contacts_group), toastText());
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void groupTextSendsOneMessageToThePickedNames() throws Exception {
        CardActivity c = groups();
        enterByHand(c, "Ann", "111");
        enterByHand(c, "Ben", "222");
        satellite(c, 2);
        idle(800);
        CardActivity friends = restarted(c);
        enterByHand(friends, "Cy", "333");
        assertTrue(hasMenuItem(friends, 28));
        // Friends holds Cy, so menu 28 is accepted here.
        friends.onOptionsItemSelected(new RoboMenuItem(28));
        Intent start = shadowOf(friends).getNextStartedActivity();
        assertEquals(GroupTextActivity.class.getName(),
                c.getPackageManager().resolveActivity(start, 0).activityInfo.name);

        GroupTextActivity gt = Robolectric.buildActivity(GroupTextActivity.class, start).setup().get();
        ((CheckBox) gt.findViewById(R.id.chkFamily)).setChecked(true);
        ((CheckBox) gt.findViewById(R.id.chkFriends)).setChecked(true);
        gt.findViewById(R.id.popwheel).performClick();
        GroupTextActivity names = Robolectric.buildActivity(GroupTextActivity.class,
                shadowOf(gt).getNextStartedActivity()).setup().get();
        // Checking Family and Friends merges their names into one wheel: Ann at index 1, Ben at 2
        // and Cy at 3.
        assertEquals(View.VISIBLE, names.findViewById(R.id.contacts).getVisibility());
        names.findViewById(R.id.addcontact).performClick();
        // With the wheel still on the placeholder, adding is refused with must_select_contact.
        assertEquals(names.getString(R.string.must_select_contact), toastText());
        turn(names, 1);
        names.findViewById(R.id.addcontact).performClick();
        turn(names, 3);
        names.findViewById(R.id.addcontact).performClick();
        assertEquals("Ann", text(names, R.id.contact_1));
        // Picks fill the slots in order.
        assertEquals("Cy", text(names, R.id.contact_2));
        names.findViewById(R.id.textcontact).performClick();
        Intent sms = shadowOf(names).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms", sms.getData().getScheme());
        // The numbers of the picked names are joined with a comma into one sms: VIEW intent.
        assertEquals("111,333", sms.getData().getSchemeSpecificPart());
    }

    @Test
    public void groupTextSlotsClearAndSendNeedsANumber() throws Exception {
        // The names file is written directly with a placeholder line and "Zed". Zed is in no group
        // file, so no number is found for him.
        write(RuntimeEnvironment.getApplication(), "GrpTextTemp", " \r\nZed\r\n");
        GroupTextActivity gt = Robolectric.buildActivity(GroupTextActivity.class,
                new Intent("com.oblenia.fusionlibrary.grouptextMAN")).setup().get();
        turn(gt, 1);
        gt.findViewById(R.id.addcontact).performClick();
        gt.findViewById(R.id.textcontact).performClick();
        // A filled slot without a number cannot be texted, and nothing is started.
        assertEquals(gt.getString(R.string.need_add_contacts), toastText());
        assertNull(shadowOf(gt).getNextStartedActivity());
        assertTrue(hasMenuItem(gt, 76));
        gt.onOptionsItemSelected(new RoboMenuItem(76));
        // Menu 76 clears the slots.
        assertEquals("", text(gt, R.id.contact_1));
    }

    @Test
    public void groupTextBackgroundAndButtonStyle() throws Exception {
        GroupTextActivity gt = Robolectric.buildActivity(GroupTextActivity.class,
                new Intent("com.oblenia.fusionlibrary.grouptextMAN")).setup().get();
        assertTrue(hasMenuItem(gt, 43));
        gt.onOptionsItemSelected(new RoboMenuItem(43));
        // Menu 43 stores "green_layout" as the background.
        assertEquals("green_layout\r\n", read(gt, "Group Text Background"));
        gt.onOptionsItemSelected(new RoboMenuItem(1));
        Intent style = shadowOf(gt).getNextStartedActivity();
        // Menu 1 opens the button-style screen, passing "Group Text" in the Layout extra.
        assertEquals("Group Text", style.getStringExtra("Layout"));
        ButtonsActivity buttons = Robolectric.buildActivity(ButtonsActivity.class, style).setup().get();
        buttons.findViewById(R.id.red_button).performClick();
        // Feeding the red button's result back makes group text start again with the chosen style.
        shadowOf(gt).receiveResult(style, Activity.RESULT_OK, shadowOf(buttons).getResultIntent());
        GroupTextActivity again = Robolectric.buildActivity(GroupTextActivity.class,
                shadowOf(gt).getNextStartedActivity()).setup().get();
        // The restarted screen keeps the stored green background and now draws popwheel with the
        // red oval.
        assertEquals(R.drawable.green_layout,
                shadowOf(again.findViewById(R.id.leftofwheel).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.red_oval_l,
                shadowOf(again.findViewById(R.id.popwheel).getBackground()).getCreatedFromResId());
    }
}
