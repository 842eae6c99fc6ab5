/*
 * Drives ActLogin, ActOtherOption and ActFirstLogin under Robolectric to check the language
 * switch. The options screen starts in English, and choosing the Deutsch item of its popup
 * relabels that screen at once and also reaches a screen built afterwards. A later ActLogin start
 * must then put the saved choice back into the static ActLogin.languageSelect.
 */
package pelbetix.com.skymonitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

/** The language menu of ActOtherOption: the screens that follow and a new start of ActLogin. */
public class LanguageTest extends AppTestBase {

	private static void startLogin() {
		// Starting ActLogin through the launcher intent is what loads the saved language, as the
		// assertion after the second call shows, so it runs before any other screen is built.
		Robolectric.buildActivity(ActLogin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
	}

	@Test
	public void chosenLanguageShowsAndSurvivesARestart() {
		startLogin();
		ActOtherOption options = Robolectric.buildActivity(ActOtherOption.class).setup().get();
		assertEquals("English", ((Button) options.findViewById(R.id.imgLang)).getText().toString());

		options.findViewById(R.id.imgLang).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		MenuItem deutsch = null;
		// The Deutsch item is found by its order matching pdaDeutch.Value, not by its title. If no
		// item matches, deutsch stays null and the listener below is handed null.
		for (int i = 0; i < menu.getMenu().size(); i++)
			if (menu.getMenu().getItem(i).getOrder() == LanguageTextNameList.LanguageNameList.pdaDeutch.Value)
				deutsch = menu.getMenu().getItem(i);
		// Calls the popup's listener through its shadow, as a tap on the item would reach it.
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(deutsch);
		assertEquals("Schmierrechner", ((Button) options.findViewById(R.id.imgMQL)).getText().toString());

		ActFirstLogin next = Robolectric.buildActivity(ActFirstLogin.class).setup().get();
		assertEquals("Neues Passwort", ((TextView) next.findViewById(R.id.txtNewPass)).getText().toString());

		// a new start of the app begins in the default language until ActLogin reads the setting
		ActLogin.languageSelect = LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value;
		// languageSelect was first set to a different language, so the next assertion can pass
		// only if ActLogin restores Deutsch itself, not if the value is left over from the earlier
		// click.
		startLogin();
		assertEquals(LanguageTextNameList.LanguageNameList.pdaDeutch.Value, ActLogin.languageSelect);
		options = Robolectric.buildActivity(ActOtherOption.class).setup().get();
		assertEquals("Deutsch", ((Button) options.findViewById(R.id.imgLang)).getText().toString());
	}
}
