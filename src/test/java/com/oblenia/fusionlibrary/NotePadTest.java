/*
 * Robolectric tests for the note pad, reached through the PIN screen via PasswordsTest.throughPin.
 * Category and list names are added and removed through name dialogs, and notes are typed, saved,
 * exported and read aloud. The data lives in app files named from the choices: CategoryList,
 * Cat<category>List and Cat<category>List<list>Text. Each name file starts with a blank entry, and
 * notes store line breaks as crlf. Adding or removing a name makes the screen finish and start
 * itself again with the same Intent, so confirm returns the new instance, which callers must use,
 * with the wheels set again.
 */
package com.oblenia.fusionlibrary;

import static com.oblenia.fusionlibrary.MainWheelTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotePadTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private NotePadActivity open() throws Exception {
		Intent next = PasswordsTest.throughPin(app, "Note Pad");
		assertEquals(NotePadActivity.class.getName(),
				app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
		return Robolectric.buildActivity(NotePadActivity.class, next).setup().get();
	}

	private static NotePadActivity restart(NotePadActivity old) {
		// Fails unless the old screen is finishing and the Intent it started equals its own; the
		// new screen is built from that Intent.
		assertTrue(old.isFinishing());
		Intent next = shadowOf(old).getNextStartedActivity();
		assertEquals(old.getIntent(), next);
		return Robolectric.buildActivity(NotePadActivity.class, next).setup().get();
	}

	/**
	 * Sets the category wheel and then the list wheel; on the list wheel, index 1 is the first
	 * list, as the save checks show.
	 */
	private static void wheels(NotePadActivity np, int category, int list) {
		((WheelView) np.findViewById(R.id.p1)).setCurrentItem(category);
		((WheelView) np.findViewById(R.id.p2)).setCurrentItem(list);
	}

	/** Taps a button that asks for a name in the app_entry dialog, and answers it. */
	private static NotePadActivity name(NotePadActivity np, int button, String name) {
		np.findViewById(button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.et_prvname)).setText(name);
		return confirm(np);
	}

	private static NotePadActivity confirm(NotePadActivity np) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work the positive button posted, so any finish and restart has happened before
		// the check below.
		shadowOf(Looper.getMainLooper()).idle();
		return np.isFinishing() ? restart(np) : np;
	}

	/** Category "Books" with the lists "Novels" and "Poems", added through the screen. */
	private NotePadActivity books() throws Exception {
		// Each add restarts the screen, so the wheels are set again on the new one, with category
		// 1 as Books and the list at index 0.
		NotePadActivity np = name(open(), R.id.catadd, "Books");
		wheels(np, 1, 0);
		np = name(np, R.id.listadd, "Novels");
		wheels(np, 1, 0);
		return name(np, R.id.listadd, "Poems");
	}

	private static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// Reads the text label inside the toast's custom view.
		return ((TextView) toast.getView().findViewById(R.id.texttoast)).getText().toString();
	}

	@Test
	public void noteIsSavedTwiceAndComesBackAfterARestart() throws Exception {
		NotePadActivity np = books();
		// Each name file begins with a blank line that stands for no choice.
		assertEquals(Arrays.asList(" ", "Books"), read(app, "CategoryList"));
		assertEquals(Arrays.asList(" ", "Novels", "Poems"), read(app, "CatBooksList"));
		wheels(np, 1, 1);
		EditText note = (EditText) np.findViewById(R.id.editText);
		note.setText("First line\nsecond");
		np.findViewById(R.id.save_button).performClick();
		assertEquals(app.getString(R.string.saved), toast());
		// The line break is stored as crlf, in a file named from the category and the list.
		assertEquals(Arrays.asList("First linecrlfsecond"), read(app, "CatBooksListNovelsText"));
		// a second save with the same wheels goes to the same note
		note.setText("Edited\nagain");
		// The keyboard's Done action also saves, overwriting the same note file.
		note.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals(Arrays.asList("Editedcrlfagain"), read(app, "CatBooksListNovelsText"));

		// A new screen from the same Intent reloads the note once the same wheels are set, turning
		// crlf back into a line break.
		np = Robolectric.buildActivity(NotePadActivity.class, np.getIntent()).setup().get();
		wheels(np, 1, 1);
		assertEquals("Edited\nagain", ((EditText) np.findViewById(R.id.editText)).getText().toString());
	}

	@Test
	public void noteBoxTakesTypingOnlyWithACategoryAndAList() throws Exception {
		NotePadActivity np = books();
		EditText note = (EditText) np.findViewById(R.id.editText);
		wheels(np, 1, 1);
		// The note box takes touch focus only while a list is chosen; list index 0 turns it off.
		assertTrue(note.isFocusableInTouchMode());
		wheels(np, 1, 0);
		assertFalse(note.isFocusableInTouchMode());
	}

	@Test
	public void noSaveWithoutAList() throws Exception {
		NotePadActivity np = books();
		wheels(np, 1, 0);
		((EditText) np.findViewById(R.id.editText)).setText("lost");
		np.findViewById(R.id.save_button).performClick();
		// With list index 0, save shows no toast and writes no file under the name a blank list
		// would give.
		assertNull(ShadowToast.getLatestToast());
		assertFalse(Arrays.asList(app.fileList()).contains("CatBooksList Text"));
		// Earlier dialogs are cleared, so the last check sees only dialogs opened after this
		// point.
		ShadowAlertDialog.reset();
		wheels(np, 0, 0);
		np.findViewById(R.id.catremove).performClick();
		// Removing with no category chosen is refused by a toast, and adding a list opens no name
		// dialog.
		assertEquals(app.getString(R.string.add_select_category), toast());
		np.findViewById(R.id.listadd).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void removeAListThenTheCategoryWithItsNotes() throws Exception {
		NotePadActivity np = books();
		// Poems gets a note first, so its text file exists.
		wheels(np, 1, 2);
		((EditText) np.findViewById(R.id.editText)).setText("verse");
		np.findViewById(R.id.save_button).performClick();
		wheels(np, 1, 1);
		// Removing Novels restarts the screen and deletes its note file, while Poems stays in the
		// list file.
		np.findViewById(R.id.listremove).performClick();
		np = confirm(np);
		assertEquals(Arrays.asList(" ", "Poems"), read(app, "CatBooksList"));
		assertFalse(Arrays.asList(app.fileList()).contains("CatBooksListNovelsText"));

		wheels(np, 1, 0);
		// Removing the category empties CategoryList back to its blank line and deletes the list
		// file and the remaining note file.
		np.findViewById(R.id.catremove).performClick();
		confirm(np);
		assertEquals(Arrays.asList(" "), read(app, "CategoryList"));
		List<String> files = Arrays.asList(app.fileList());
		assertFalse(files.contains("CatBooksList"));
		assertFalse(files.contains("CatBooksListPoemsText"));
	}

	@Test
	public void namesWithACommaAreShownWholeAndRemoved() throws Exception {
		NotePadActivity np = name(open(), R.id.catadd, "Books, old");
		wheels(np, 1, 0);
		np = name(np, R.id.listadd, "Poems, new");
		wheels(np, 1, 0);
		np = name(np, R.id.listadd, "Novels");
		wheels(np, 1, 0);
		// wheelMenu2 holds the comma name as one entry, not split at the comma.
		assertEquals(Arrays.asList("Poems, new", "Novels"), Arrays.asList(np.wheelMenu2));
		// The remove takes out Poems, new whole, leaving only Novels.
		np.findViewById(R.id.listremove).performClick();
		np = confirm(np);
		wheels(np, 1, 0);
		assertEquals(Arrays.asList("Novels"), Arrays.asList(np.wheelMenu2));

		np.findViewById(R.id.catremove).performClick();
		// A category whose name has a comma is removed from CategoryList as well.
		confirm(np);
		assertEquals(Arrays.asList(" "), read(app, "CategoryList"));
	}

	@Test
	public void exportWritesCategoryUnderscoreList() throws Exception {
		NotePadActivity np = books();
		wheels(np, 1, 2);
		((EditText) np.findViewById(R.id.editText)).setText("roses\nviolets");
		np.findViewById(R.id.save_button).performClick();
		np.findViewById(R.id.export_button).performClick();
		// The dialog title names the export file as category_list.txt.
		assertEquals("This will create the file Books_Poems.txt file in \nfusionlibrary Folder.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		confirm(np);
		// The crlf markers become real line breaks in the exported file.
		File out = new File(Environment.getExternalStorageDirectory(), "fusionlibrary/Books_Poems.txt");
		List<String> lines = new ArrayList<String>();
		try (BufferedReader in = new BufferedReader(new FileReader(out))) {
			for (String line; (line = in.readLine()) != null; ) {
				lines.add(line);
			}
		}
		assertEquals(Arrays.asList("roses", "violets"), lines);
	}

	@Test
	public void exportKeepsNonLatinTextAndFailedWritesAreNotCalledSaved() throws Exception {
		NotePadActivity np = books();
		wheels(np, 1, 2);
		((EditText) np.findViewById(R.id.editText)).setText("Привет\n日本語");
		np.findViewById(R.id.save_button).performClick();
		np.findViewById(R.id.export_button).performClick();
		confirm(np);
		File out = new File(Environment.getExternalStorageDirectory(), "fusionlibrary/Books_Poems.txt");
		// The export is written as UTF-8 and ends with a line break.
		assertEquals("Привет\n日本語\n", new String(java.nio.file.Files.readAllBytes(out.toPath()), "UTF-8"));

		// a folder where the files go: nothing can be written
		out.delete();
		// A folder now sits where the export file goes, and another where the Novels note file
		// goes, so both writes fail.
		assertTrue(new File(out, "keep").mkdirs());
		app.deleteFile("CatBooksListNovelsText");
		assertTrue(new File(app.getFilesDir(), "CatBooksListNovelsText/keep").mkdirs());
		int toasts = ShadowToast.shownToastCount();
		np.findViewById(R.id.export_button).performClick();
		confirm(np);
		wheels(np, 1, 1);
		np.findViewById(R.id.save_button).performClick();
		((EditText) np.findViewById(R.id.editText)).onEditorAction(EditorInfo.IME_ACTION_DONE);
		// The failed export, save and Done save show no toast, so none of them is reported as
		// saved.
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void readAloudInEnglishOnly() throws Exception {
		NotePadActivity np = books();
		wheels(np, 1, 1);
		((EditText) np.findViewById(R.id.editText)).setText("Buy milk");
		// The t2s button speaks the note, and a second tap stops the speech.
		np.findViewById(R.id.t2s).performClick();
		ShadowTextToSpeech tts = shadowOf(np.tts);
		assertEquals("Buy milk", tts.getLastSpokenText());
		np.findViewById(R.id.t2s).performClick();
		assertTrue(tts.isStopped());

		// With Locale set to es, a new screen hides the read-aloud button.
		MainWheelTest.write(app, "Locale", "es");
		np = Robolectric.buildActivity(NotePadActivity.class, np.getIntent()).setup().get();
		assertEquals(View.GONE, np.findViewById(R.id.t2s).getVisibility());
	}
}
