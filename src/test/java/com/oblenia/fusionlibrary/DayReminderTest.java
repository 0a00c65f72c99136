/*
 * Covers the Day Reminder list, its add screen and the birthday screen, checking both what the
 * screens show and what is written to the private files DayReminder, BDData and "Day Reminder
 * Button". Reminders are seeded with add, which types a description and date straight into the add
 * screen and saves, appending a description line and a date line, each ended by CRLF, to
 * DayReminder; list then builds a fresh list that reads that file. Selecting a row enables edit
 * and delete; both rewrite the file and start a new list, which tests build from
 * getNextStartedActivity to see the outcome. Dialog buttons must go through press, whose looper
 * idle lets the click take effect before the file is read.
 */
package com.oblenia.fusionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DayReminderTest {

    /** Starts MainActivity past its first-start message, turns the wheel to label and opens it. */
    static Intent openFromMain(int index, Class<?> expected) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // FusionLoad is written before main is built; the wheel index then chooses the screen and
        // the click starts it.
        MainWheelTest.write(ctx, "FusionLoad", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((WheelView) main.findViewById(R.id.p1)).setCurrentItem(index);
        main.findViewById(R.id.selected).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The target class is checked through resolveActivity rather than getComponent, so an
        // intent that names its target only by action still maps to a class.
        assertEquals(expected.getName(),
                main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        return next;
    }

    static String read(Context ctx, String file) throws Exception {
        FileInputStream in = ctx.openFileInput(file);
        // Reads the whole private file at once and decodes it with the platform default charset.
        String s = new String(in.readAllBytes());
        in.close();
        return s;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // Toasts use a custom view, so the message is read from its texttoast view.
        return ((TextView) t.getView().findViewById(R.id.texttoast)).getText().toString();
    }

    /** Whether onCreateOptionsMenu adds the item, in the menu or one of its submenus. */
    static boolean hasMenuItem(Activity a, int id) {
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // An id counts whether it is at the top level or one level into a submenu; deeper
            // nesting is not searched.
            if (item.getItemId() == id || (item.hasSubMenu() && item.getSubMenu().findItem(id) != null)) {
                return true;
            }
        }
        return false;
    }

    /** Presses a dialog button; the dialog hands the click on through the main looper. */
    static void press(android.app.Dialog d, int which) {
        ((AlertDialog) d).getButton(which).performClick();
        // Without this idle the listener has not run yet, so a picked date or a confirmed deletion
        // would not be applied when the next assertion reads the file.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String mdy(Calendar c) {
        // Calendar.MONTH counts from 0, hence the +1; there is no zero padding and a trailing
        // space matches the stored date, so 7 March 2030 gives "3-7-2030 ".
        return (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + "-" + c.get(Calendar.YEAR) + " ";
    }

    /** Fills and saves the add screen the way the list starts it. */
    static AddDayReminderActivity add(Intent start, String descr, String date) {
        AddDayReminderActivity add = Robolectric.buildActivity(AddDayReminderActivity.class, start).setup().get();
        ((TextView) add.findViewById(R.id.WheelName)).setText(descr);
        ((TextView) add.findViewById(R.id.url_text)).setText(date);
        add.findViewById(R.id.save_button).performClick();
        return add;
    }

    static DayReminderActivity list() {
        return Robolectric.buildActivity(DayReminderActivity.class,
                new Intent("com.oblenia.fusionlibrary.dayreminderMAN")).setup().get();
    }

    @Test
    public void addReminderThroughPickerShowsItWithDaysLeft() throws Exception {
        Intent start = openFromMain(1, DayReminderActivity.class);
        DayReminderActivity dr = Robolectric.buildActivity(DayReminderActivity.class, start).setup().get();
        dr.findViewById(R.id.addlink).performClick();
        Intent addIntent = shadowOf(dr).getNextStartedActivity();
        assertEquals(AddDayReminderActivity.class.getName(), addIntent.getComponent().getClassName());
        // The add button starts the add screen with EditButton set to "0".
        assertEquals("0", addIntent.getStringExtra("EditButton"));

        AddDayReminderActivity add = Robolectric.buildActivity(AddDayReminderActivity.class, addIntent).setup().get();
        ((TextView) add.findViewById(R.id.WheelName)).setText("Dentist");
        // Saving with a description but no date must toast and leave the DayReminder file
        // uncreated.
        add.findViewById(R.id.save_button).performClick();
        assertEquals(add.getString(R.string.both_description_date), toastText());
        assertTrue(!add.getFileStreamPath("DayReminder").exists());

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 3);
        // Tapping the date field opens a DatePickerDialog; setting it 3 days ahead and confirming
        // writes that day's mdy into url_text.
        add.findViewById(R.id.url_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        press(picker, DatePickerDialog.BUTTON_POSITIVE);
        assertEquals(mdy(c), text(add, R.id.url_text));
        add.findViewById(R.id.save_button).performClick();
        // The file holds just this reminder: the description line and then the date line, each
        // ended by CRLF.
        assertEquals("Dentist\r\n" + mdy(c) + "\r\n", read(add, "DayReminder"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Delivering RESULT_OK makes the list start a fresh copy of itself, which shows the row
        // with 3 days left, counted from today.
        shadowOf(dr).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        Intent refresh = shadowOf(dr).getNextStartedActivity();
        DayReminderActivity again = Robolectric.buildActivity(DayReminderActivity.class, refresh).setup().get();
        assertEquals("Dentist", text(again, R.id.descr1));
        assertEquals("3", text(again, R.id.daysleft1));
        assertEquals(View.VISIBLE, again.findViewById(R.id.drow1).getVisibility());
    }

    @Test
    public void menuAddStartsTheAddScreen() {
        DayReminderActivity dr = list();
        // Menu item 20 reaches the same add screen as the addlink button.
        assertTrue(hasMenuItem(dr, 20));
        dr.onOptionsItemSelected(new RoboMenuItem(20));
        assertEquals(AddDayReminderActivity.class.getName(),
                shadowOf(dr).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsTwentyAfterRestartAndWeekdayOnTap() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddDayReminderActivity.class);
        // 21 reminders dated 1 to 21 January 2030 are appended; the list still shows R20 at row
        // 20.
        for (int i = 1; i <= 21; i++) {
            add(start, "R" + i, "1-" + i + "-2030 ");
        }
        DayReminderActivity dr = list();
        assertEquals("R20", text(dr, R.id.descr20));
        assertEquals("1-20-2030 ", text(dr, R.id.date20));
        assertEquals(View.VISIBLE, dr.findViewById(R.id.drow20).getVisibility());
        // A full list hides the add button, and tapping it adds nothing.
        assertEquals(View.INVISIBLE, dr.findViewById(R.id.addlink).getVisibility());
        // performClick runs even on an invisible view, so the refusal must come from the click
        // handler, which starts nothing.
        dr.findViewById(R.id.addlink).performClick();
        assertNull(shadowOf(dr).getNextStartedActivity());

        dr.findViewById(R.id.date1).performClick(); // 1 January 2030 is a Tuesday
        // The weekday toast is trimmed before comparing.
        assertEquals("Tuesday", toastText().trim());
        dr.findViewById(R.id.date5).performClick();
        assertEquals("Saturday", toastText().trim());
    }

    @Test
    public void emptyListShowsTheHint() {
        DayReminderActivity dr = list();
        // With no file, the toast view shows the tap-to-add hint and row 1 is GONE, not merely
        // invisible.
        assertEquals(View.VISIBLE, dr.findViewById(R.id.toast).getVisibility());
        assertEquals(dr.getString(R.string.tap_to_add_reminder), text(dr, R.id.toast));
        assertEquals(View.GONE, dr.findViewById(R.id.drow1).getVisibility());
    }

    @Test
    public void pastDateShowsNoDaysLeft() {
        add(new Intent(RuntimeEnvironment.getApplication(), AddDayReminderActivity.class), "Old", "1-1-2001 ");
        // A date already past leaves days-left empty instead of a zero or negative count.
        assertEquals("", text(list(), R.id.daysleft1));
    }

    @Test
    public void selectedRowIsDeletedAfterConfirming() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddDayReminderActivity.class);
        add(start, "A", "1-1-2030 ");
        add(start, "B", "1-2-2030 ");
        add(start, "C", "1-3-2030 ");
        DayReminderActivity dr = list();
        // Tapping row 2's select icon marks it with the check drawable, shows delete and hides
        // add.
        dr.findViewById(R.id.ic_select2).performClick();
        assertEquals(View.VISIBLE, dr.findViewById(R.id.deletelink).getVisibility());
        assertEquals(View.INVISIBLE, dr.findViewById(R.id.addlink).getVisibility());
        assertEquals(R.drawable.check_,
                shadowOf(((android.widget.ImageView) dr.findViewById(R.id.ic_select2)).getDrawable()).getCreatedFromResId());

        dr.findViewById(R.id.deletelink).performClick();
        // Delete asks first; the positive button rewrites the file without B's two lines, keeping
        // A and C in order.
        press(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("A\r\n1-1-2030 \r\nC\r\n1-3-2030 \r\n", read(dr, "DayReminder"));
        // The list restarts after the delete, so C moves up to row 2.
        DayReminderActivity again = Robolectric.buildActivity(DayReminderActivity.class,
                shadowOf(dr).getNextStartedActivity()).setup().get();
        assertEquals("C", text(again, R.id.descr2));
    }

    @Test
    public void deleteOrEditWithoutSelectionAsksToChoose() {
        add(new Intent(RuntimeEnvironment.getApplication(), AddDayReminderActivity.class), "A", "1-1-2030 ");
        DayReminderActivity dr = list();
        dr.findViewById(R.id.ic_select1).performClick();
        dr.findViewById(R.id.ic_select1).performClick(); // second tap unselects
        assertEquals(View.VISIBLE, dr.findViewById(R.id.addlink).getVisibility());
        // With nothing selected, item 27 only toasts and opens no confirm dialog.
        dr.onOptionsItemSelected(new RoboMenuItem(27));
        assertEquals(dr.getString(R.string.first_choose_reminder), toastText());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void editDateMovesTheReminderToTheEnd() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddDayReminderActivity.class);
        add(start, "A", "1-1-2030 ");
        add(start, "B", "1-2-2030 ");
        DayReminderActivity dr = list();
        dr.findViewById(R.id.ic_select1).performClick();
        dr.findViewById(R.id.editlink).performClick();
        // The edit picker starts at the current month, not at the reminder's stored date.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.MONTH), picker.getDatePicker().getMonth());
        // DatePicker months count from 0, so month 5 is June and the date is stored as 6-9-2031.
        picker.updateDate(2031, 5, 9);
        press(picker, DatePickerDialog.BUTTON_POSITIVE);
        // Editing removes the old pair and appends the re-dated pair at the end, so A now follows
        // B.
        assertEquals("B\r\n1-2-2030 \r\nA\r\n6-9-2031 \r\n", read(dr, "DayReminder"));
        DayReminderActivity again = Robolectric.buildActivity(DayReminderActivity.class,
                shadowOf(dr).getNextStartedActivity()).setup().get();
        assertEquals("A", text(again, R.id.descr2));
    }

    @Test
    public void duplicatedReminderIsRedatedOrDeletedOnceWithItsDate() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddDayReminderActivity.class);
        // Three reminders share the description A, so each edit or delete below must match on
        // description and date, dropping only the selected row's pair.
        add(start, "A", "1-1-2030 ");
        add(start, "A", "1-2-2030 ");
        add(start, "A", "1-3-2030 ");
        add(start, "B", "1-4-2030 ");
        DayReminderActivity dr = list();
        dr.findViewById(R.id.ic_select1).performClick();
        dr.findViewById(R.id.editlink).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, 5, 9);
        press(picker, DatePickerDialog.BUTTON_POSITIVE);
        // Only the A dated 1-1-2030 moves to the end; the other two A rows stay where they were.
        assertEquals("A\r\n1-2-2030 \r\nA\r\n1-3-2030 \r\nB\r\n1-4-2030 \r\nA\r\n6-9-2031 \r\n",
                read(dr, "DayReminder"));

        // A new list is built for each step, since row numbers follow the rewritten file.
        dr = list();
        dr.findViewById(R.id.ic_select1).performClick();
        dr.findViewById(R.id.deletelink).performClick();
        press(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        // Deleting row 1 now removes only the A dated 1-2-2030.
        assertEquals("A\r\n1-3-2030 \r\nB\r\n1-4-2030 \r\nA\r\n6-9-2031 \r\n", read(dr, "DayReminder"));

        dr = list();
        dr.findViewById(R.id.ic_select1).performClick();
        // Item 27 takes the same confirm-and-delete path as deletelink, here removing the A dated
        // 1-3-2030.
        dr.onOptionsItemSelected(new RoboMenuItem(27));
        press(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("B\r\n1-4-2030 \r\nA\r\n6-9-2031 \r\n", read(dr, "DayReminder"));
    }

    @Test
    public void buttonStyleIsSavedAndUsedByBothScreens() throws Exception {
        DayReminderActivity dr = list();
        assertTrue(hasMenuItem(dr, 4));
        // Item 4 opens ButtonsActivity with Layout set to "Day Reminder".
        dr.onOptionsItemSelected(new RoboMenuItem(4));
        Intent style = shadowOf(dr).getNextStartedActivity();
        assertEquals("Day Reminder", style.getStringExtra("Layout"));
        ButtonsActivity buttons = Robolectric.buildActivity(ButtonsActivity.class, style).setup().get();
        buttons.findViewById(R.id.blue_button).performClick();
        // The blue choice is written to "Day Reminder Button" as soon as it is clicked, before any
        // result reaches the list.
        assertEquals("Blue_Oval_Silver", read(dr, "Day Reminder Button"));

        // Both screens read that one file: the restarted list gets the small blue oval on addlink,
        // and the add screen, built with no intent, gets the large one on save.
        shadowOf(dr).receiveResult(style, Activity.RESULT_OK, shadowOf(buttons).getResultIntent());
        DayReminderActivity again = Robolectric.buildActivity(DayReminderActivity.class,
                shadowOf(dr).getNextStartedActivity()).setup().get();
        assertEquals(R.drawable.blue_oval_s,
                shadowOf(again.findViewById(R.id.addlink).getBackground()).getCreatedFromResId());
        AddDayReminderActivity add = Robolectric.buildActivity(AddDayReminderActivity.class).setup().get();
        assertEquals(R.drawable.blue_oval_l,
                shadowOf(add.findViewById(R.id.save_button).getBackground()).getCreatedFromResId());
    }

    @Test
    public void reminderDueTodayShowsOnMainWheel() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The reminder is added before main is built because main is expected to show it once
        // setup completes; today's mdy makes it due today.
        add(new Intent(ctx, AddDayReminderActivity.class), "Call mum", mdy(Calendar.getInstance()));
        MainWheelTest.write(ctx, "FusionLoad", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Call mum " + main.getString(R.string.due_today), text(main, R.id.reminder));
    }

    @Test
    public void birthdayIsSavedPaddedAndEmptyFieldsAreRefused() throws Exception {
        // Main wheel index 17 opens AddBD.
        Intent start = openFromMain(17, AddBD.class);
        AddBD bd = Robolectric.buildActivity(AddBD.class, start).setup().get();
        ((TextView) bd.findViewById(R.id.name)).setText("Ann");
        ((TextView) bd.findViewById(R.id.birth_month)).setText("3");
        ((TextView) bd.findViewById(R.id.birth_date)).setText("7");
        // With the year empty the save is refused: a toast, and the screen stays open.
        bd.findViewById(R.id.save_button).performClick();
        assertEquals(bd.getString(R.string.enterall), toastText());
        assertTrue(!bd.isFinishing());

        ((TextView) bd.findViewById(R.id.birth_year)).setText("1990");
        bd.findViewById(R.id.save_button).performClick();
        // Month and day are zero-padded to two digits, 3 to 03 and 7 to 07, the year is kept as
        // typed, and the screen finishes with RESULT_OK.
        assertEquals("Ann\r\n03\r\n07\r\n1990\r\n", read(bd, "BDData"));
        assertTrue(bd.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bd).getResultCode());
    }
}
