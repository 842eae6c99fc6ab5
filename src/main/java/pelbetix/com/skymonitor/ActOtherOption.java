/*
 * Presents an options screen whose buttons start ActTestCaculation, ActHelp or ActGreaseCount, or
 * pop up a language menu. That menu changes the app-wide ActLogin.languageSelect and relabels the
 * buttons in place. onCreate inflates the layout, binds the views into fields and attaches
 * listeners. When NFCsencer's workspace factors differ from 1, it then rescales the margins and
 * sizes of the bound views. Button labels come from LanguageTextParseHandler, so they follow
 * whatever language that handler last loaded. The back button sets two NFCsencer flags before
 * finishing.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class ActOtherOption extends Activity {

    ImageButton ibtnBackoo;
    ImageButton ibtnBlank1oo;
    ImageButton ibtnHomeoo;
    ImageButton ibtnToHelpoo;
    ImageButton ibtnDoneoo;
    Button  imgMQL;
    Button  imgHelp;
    Button  imgLang;
    Button  imgGrease;
    TextView txtTitleoo;

    /**
     * Assigned in onCreate after the listeners are attached; the language listener only reads it
     * on a click, which comes after onCreate has returned.
     */
    SystemCfg cfg;

    /**
     * Container whose width and margins resetView scales; its height is left unscaled.
     */
    LinearLayout LinearLayoutOther;


    /**
     * Taken from ActHomepage's static field when this activity object is constructed, before
     * onCreate runs.
     */
    RegRecord reg=ActHomepage.reg;
    TextView oilTypeName[];
    TableRow trGreaseType[];
    TextView volumn150Count[];
    TextView volumn250Count[];
    TextView volumnOtherCount[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViewComponent, since findViewById searches this
        // content view and would find none of the ids otherwise.
        setContentView(R.layout.actotheroption);
        setupViewComponent();
        // Runs after setupViewComponent because it attaches listeners to the fields that call
        // fills; running it first would dereference null fields.
        setupOnclickListeners();
        cfg = new SystemCfg();
        // Factors of exactly 1 on both axes would leave every size unchanged, so the rescale is
        // skipped; any other pair, such as 0.8 by 1, triggers it.
        if(NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
            resetView();
    }

    private void setupOnclickListeners() {
        ibtnBackoo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both NFCsencer flags are set before finish(), so code that reads them after this
                // screen closes already sees them true.
                NFCsencer.isAtHome=true;
                NFCsencer.NFCsencer_2 = true;
                ActOtherOption.this.finish();//跳转
            }
        });

        imgMQL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a fresh ActTestCaculation on top; this screen stays on the
                // back stack beneath it, as it does for the help and grease buttons.
                Intent intent=new Intent();
                intent.setClass(ActOtherOption.this, ActTestCaculation.class);
                startActivity(intent);
            }
        });

        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(ActOtherOption.this, ActHelp.class);
                startActivity(intent);
            }
        });

        imgLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped button and rebuilt from languageselectmenu
                // on every click.
                PopupMenu pmp = new PopupMenu(ActOtherOption.this, v);
                MenuInflater inf = pmp.getMenuInflater();
                inf.inflate(R.menu.languageselectmenu, pmp.getMenu());
                pmp.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The item's order value is used directly as the language id, so the order
                        // values in languageselectmenu must match the ids LanguageNameList.ById
                        // understands.
                        ActLogin.languageSelect=item.getOrder();
                        // Strings are reloaded first so every getString call below returns text in
                        // the newly chosen language rather than the previous one.
                        LanguageTextParseHandler.startParseHandler(ActLogin.languageSelect);
                        // The same id is handed on to cfg.changeLanguage.
                        cfg.changeLanguage(ActLogin.languageSelect);
                        // Relabels the language button with the chosen language's name; an id
                        // matching none of the cases leaves the old label. This switch mirrors the
                        // one in setupViewComponent, so a new language needs a case in both.
                        switch (LanguageTextNameList.LanguageNameList.ById(ActLogin.languageSelect)){
                            case pdaEnglish:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangEnglish.Value));
                                break;
                            case pdaTraditionalChinese:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangTraditionalChinese.Value));
                                break;
                            case pdaSimplifiedChinese:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangSimplifiedChinese.Value));
                                break;
                            case pdaSimplifiedChineseSpecial:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangSimplifiedChineseSpecial.Value));
                                break;
                            case pdaSpanish:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangSpanish.Value));
                                break;
                            case pdaPortuguese:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangPortuguese.Value));
                                break;
                            case pdaDeutch:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangDeutsch.Value));
                                break;
                            case pdaKorean:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangKorean.Value));
                                break;
                            case pdaJapanese:
                                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangJapanese.Value));
                                break;

                        }
                        // imgHelp keeps its fixed text, so only these two labels are refreshed
                        // besides imgLang.
                        imgMQL.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
                        imgGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.numberOfCartridge.Value));

                        // Returning true marks the menu click as handled.
                        return true;
                    }
                });
                pmp.show();
            }
        });

        imgGrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(ActOtherOption.this, ActGreaseCount.class);
                startActivity(intent);
            }
        });


    }
    /**
     * Binds every view field from the layout and sets the initial labels; it must run after
     * setContentView and before setupOnclickListeners or resetView, both of which dereference
     * these fields.
     */
    private void setupViewComponent(){
        txtTitleoo=(TextView)findViewById(R.id.txtTitleoo);
        ibtnBackoo=(ImageButton)findViewById(R.id.ibtnBackoo);
        ibtnBlank1oo=(ImageButton)findViewById(R.id.ibtnBlank1oo);
        ibtnHomeoo=(ImageButton)findViewById(R.id.ibtnHomeoo);
        ibtnToHelpoo=(ImageButton)findViewById(R.id.ibtnToHelpoo);
        ibtnDoneoo=(ImageButton)findViewById(R.id.ibtnDoneoo);

        imgMQL=(Button) findViewById(R.id.imgMQL);
        imgHelp=(Button)findViewById(R.id.imgHelp);
        imgLang=(Button)findViewById(R.id.imgLang);
        imgGrease=(Button)findViewById(R.id.imgGrease);

        LinearLayoutOther=(LinearLayout)findViewById(R.id.LinearLayoutOther);

        // Labels are looked up through LanguageTextParseHandler in whatever language it currently
        // holds.
        imgGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.numberOfCartridge.Value));
        imgMQL.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
        // The help label is the same fixed string in every language.
        imgHelp.setText("Q  &  A");
        // Puts the name of the language stored in ActLogin.languageSelect on the language button;
        // unmatched ids leave the layout's own text.
        switch (LanguageTextNameList.LanguageNameList.ById(ActLogin.languageSelect)){
            case pdaEnglish:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangEnglish.Value));
                break;
            case pdaTraditionalChinese:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangTraditionalChinese.Value));
                break;
            case pdaSimplifiedChinese:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangSimplifiedChinese.Value));
                break;
            case pdaSimplifiedChineseSpecial:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangSimplifiedChineseSpecial.Value));
                break;
            case pdaSpanish:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangSpanish.Value));
                break;
            case pdaPortuguese:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangPortuguese.Value));
                break;
            case pdaDeutch:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangDeutsch.Value));
                break;
            case pdaKorean:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangKorean.Value));
                break;
            case pdaJapanese:
                imgLang.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.helpLangJapanese.Value));
                break;

        }
    }

    /**
     * Multiplies left and top margins and widths by workSpaceX and workSpaceY, and heights by
     * workSpaceY, casting to int so fractions are dropped; right and bottom margins are reset to
     * 0. For example, a leftMargin of 20 with workSpaceX 1.5 becomes 30, and a height of 45 with
     * workSpaceY 0.9 gives 40.5, truncated to 40.
     */
    private void resetView() {
        RelativeLayout.LayoutParams rlp;
        LinearLayout.LayoutParams llp;
        // This cast requires txtTitleoo's parent to be a RelativeLayout; the same holds for the
        // five image buttons and LinearLayoutOther below.
        rlp = (RelativeLayout.LayoutParams) txtTitleoo.getLayoutParams();
        rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        rlp.height = (int) (rlp.height * NFCsencer.workSpaceY); rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
        txtTitleoo.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ibtnBackoo.getLayoutParams();
        rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        rlp.height = (int) (rlp.height * NFCsencer.workSpaceY); rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
        ibtnBackoo.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ibtnBlank1oo.getLayoutParams();
        rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        rlp.height = (int) (rlp.height * NFCsencer.workSpaceY); rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
        ibtnBlank1oo.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ibtnHomeoo.getLayoutParams();
        rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        rlp.height = (int) (rlp.height * NFCsencer.workSpaceY); rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
        ibtnHomeoo.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ibtnToHelpoo.getLayoutParams();
        rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        rlp.height = (int) (rlp.height * NFCsencer.workSpaceY); rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
        ibtnToHelpoo.setLayoutParams(rlp);

        rlp = (RelativeLayout.LayoutParams) ibtnDoneoo.getLayoutParams();
        rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        rlp.height = (int) (rlp.height * NFCsencer.workSpaceY); rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
        ibtnDoneoo.setLayoutParams(rlp);

        // Only the width of this container is scaled; its height keeps the value from the layout.
        rlp = (RelativeLayout.LayoutParams) LinearLayoutOther.getLayoutParams();
        rlp.setMargins((int) (rlp.leftMargin * NFCsencer.workSpaceX), (int) (rlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        rlp.width = (int) (rlp.width * NFCsencer.workSpaceX);
        LinearLayoutOther.setLayoutParams(rlp);

        // The four option buttons carry LinearLayout params, so they are cast to
        // LinearLayout.LayoutParams instead of the RelativeLayout kind.
        llp = (LinearLayout.LayoutParams) imgMQL.getLayoutParams();
        llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        llp.height = (int) (llp.height * NFCsencer.workSpaceY); llp.width = (int) (llp.width * NFCsencer.workSpaceX);
        imgMQL.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgHelp.getLayoutParams();
        llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        llp.height = (int) (llp.height * NFCsencer.workSpaceY); llp.width = (int) (llp.width * NFCsencer.workSpaceX);
        imgHelp.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgLang.getLayoutParams();
        llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        llp.height = (int) (llp.height * NFCsencer.workSpaceY); llp.width = (int) (llp.width * NFCsencer.workSpaceX);
        imgLang.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgGrease.getLayoutParams();
        llp.setMargins((int) (llp.leftMargin * NFCsencer.workSpaceX), (int) (llp.topMargin * NFCsencer.workSpaceY), 0, 0);
        llp.height = (int) (llp.height * NFCsencer.workSpaceY); llp.width = (int) (llp.width * NFCsencer.workSpaceX);
        imgGrease.setLayoutParams(llp);

        // The title text is only shrunk, never enlarged: getTextSize gives pixels, which are
        // scaled by workSpaceX and passed through NFCsencer.pxToSp because setTextSize(float)
        // takes sp.
        if(NFCsencer.workSpaceX < 1)
            txtTitleoo.setTextSize(NFCsencer.pxToSp(txtTitleoo.getTextSize() * NFCsencer.workSpaceX));
    }

}
