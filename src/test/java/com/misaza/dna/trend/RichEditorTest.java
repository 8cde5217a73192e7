/*
 * Drives RichEditor and the html converters without loading a page. The first test feeds the
 * editor's web client the re-state and re-change urls a page would load, then checks the callback
 * arguments and getHtml. The other tests pass editor html through
 * EditorHtmlConverter.serializeEditorHtml into HtmlJsonConvertUtils.getEditorContentFromHtml and
 * read back the EditItems it returns. The draft test also goes from items to editor html and back
 * again, so both directions must keep line breaks and card fields. Card markup comes from the two
 * constants, so they must follow the html the editor writes.
 */
package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.trend.utils.HtmlJsonConvertUtils;
import com.misaza.dna.webeditor.RichEditor;
import com.misaza.librarycommon.common.entity.ContentLink;
import com.misaza.librarycommon.common.entity.EditItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditorHtmlConverter;

/**
 * The rich editor: the page's state and content reports reach RichEditor's callback and
 * html; the editor's html (cards as editor.html writes them) becomes the post's items, and a
 * picture still uploading is left out of the post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RichEditorTest {

    /**
     * Picture card as the editor writes it. Its img-des lists 300, 200 and the url, and the test
     * reads width 300 and that url back from the picture item.
     */
    private static final String IMG_CARD = "<div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\" data-local=\"k1\">"
            + "<img class=\"w_e_network_image\" img-des=\"300,200,http://x/a.jpg\" listen-img-load=\"true\" src=\"http://x/a.jpg\">"
            + "<span id=\"img-delete\" class=\"img-delete\">×</span></div>";
    /**
     * Topic link card. The test expects card-des 00000012 to give topic id 12 and the title span
     * to give the link's title.
     */
    private static final String TOPIC_CARD = "<div class=\"w-e_link-card\" card-des=\"00000012\" has-delete=\"true\" data-module-name=\"link-card\" contenteditable=\"false\">"
            + "<div class=\"w-e_link-card_link-wrap\"><img class=\"w-e_link-card_img\" src=\"http://x/t.png\"><div class=\"w-e_link-card_detail\">"
            + "<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" custom-title=\"true\">新手攻略</span>"
            + "<span class=\"w-e_link-card_address w-e_hide-font--nowrap\">入门</span></div></div></div>";

    @Test
    public void pageReportsReachCallbackAndHtml() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's application is enough to build the editor. No page is loaded, so only the
        // url handling runs.
        RichEditor editor = new RichEditor(app);
        // Collects the three callback arguments in call order: index 0 is the colour, 1 the size
        // and 2 the type list.
        List<Object> state = new ArrayList<>();
        editor.setWebCallBack(new RichEditor.WebCallback() {
            @Override
            public void onStateChanged(String fontColor, String fontSize, List<RichEditor.Type> types) {
                state.add(fontColor);
                state.add(fontSize);
                state.add(types);
            }

            @Override
            public void onTextContent(String characterTotal, int imgTotal, int voteTotal, int lineTotal) {
            }

            @Override
            public void onBlockSelected(String blockId) {
            }

            @Override
            public void onRetryUpload(String blockId, String filePath) {
            }
        });
        // The client is asked directly, as the WebView would ask on a navigation; true means the
        // editor consumed the url.
        RichEditor.EditorWebViewClient client = editor.createWebViewClient();
        // The payload is url-encoded because it holds commas and spaces. rgb(255, 53, 38) must
        // come out as #FF3526, since 255, 53 and 38 are FF, 35 and 26 in hex, and fontsize:5 gives
        // the size 5.
        assertTrue(client.shouldOverrideUrlLoading(editor, "re-state://" + Uri.encode("bold,underline,rgb(255, 53, 38),fontsize:5")));
        assertEquals("#FF3526", state.get(0));
        assertEquals("5", state.get(1));
        List<?> types = (List<?>) state.get(2);
        assertTrue(types.contains(RichEditor.Type.BOLD));
        assertTrue(types.contains(RichEditor.Type.UNDERLINE));
        // Italic was not in the reported list, so it must be absent rather than carried over from
        // an earlier state.
        assertFalse(types.contains(RichEditor.Type.ITALIC));

        // re-change carries the body html, which must come back from getHtml decoded to the
        // original characters, including the space.
        assertTrue(client.shouldOverrideUrlLoading(editor, "re-change://" + Uri.encode("<p>正文 一</p>")));
        assertEquals("<p>正文 一</p>", editor.getHtml());
    }

    @Test
    public void editorHtmlBecomesPostItems() {
        // Blank paragraphs sit between and after the cards as the editor leaves them. The link is
        // read from the last position, so the test expects them to produce no items.
        String html = EditorHtmlConverter.serializeEditorHtml("<p>正文</p>" + IMG_CARD + "<p><br></p>" + TOPIC_CARD + "<p><br></p>");
        List<EditItem> items = HtmlJsonConvertUtils.getEditorContentFromHtml(html, 1);
        // Item types as these assertions use them: 1 is text, 2 a picture, 3 a link card.
        assertEquals(1, items.get(0).getType());
        assertEquals("正文", items.get(0).getContent());
        assertEquals(2, items.get(1).getType());
        assertEquals("http://x/a.jpg", items.get(1).getUrl());
        // The width is the first number in img-des, 300.
        assertEquals(300f, items.get(1).getWidth(), 0f);
        EditItem link = items.get(items.size() - 1);
        assertEquals(3, link.getType());
        assertEquals(12, link.getContentLink().getTopicId());
        assertEquals("新手攻略", link.getContentLink().getTitle());
    }

    /** A draft reopened in the editor and saved again keeps its line breaks and its topic card's subtitle. */
    @Test
    public void draftItemsComeBackFromTheEditor() {
        // A draft as stored: a text item with an embedded newline, and a topic card item with id,
        // title and subtitle.
        EditItem text = new EditItem();
        text.setType(1);
        text.setContent("第一行\n第二行");
        ContentLink topic = new ContentLink();
        topic.setTopicId(12);
        topic.setTitle("新手攻略");
        topic.setSubTitle("入门");
        EditItem card = new EditItem();
        card.setType(3);
        card.setContentLink(topic);
        List<EditItem> draft = new ArrayList<>();
        draft.add(text);
        draft.add(card);

        // The same steps as reopening the draft: items to editor html, formatted for display, then
        // stripped of editor-only decorations.
        String shown = EditorHtmlConverter.stripEditorDecorations(EditorHtmlConverter.formatForDisplay(HtmlJsonConvertUtils.getEditorHtml(false, false, draft)));
        // Then saved again as the editor would save it; the newline must survive both directions.
        List<EditItem> items = HtmlJsonConvertUtils.getEditorContentFromHtml(EditorHtmlConverter.serializeEditorHtml(shown), 1);
        assertEquals("第一行\n第二行", items.get(0).getContent());
        // Found by type rather than position, because the html between the two items may produce
        // further items.
        EditItem link = items.stream().filter(item -> item.getType() == 3).findFirst().get();
        assertEquals(12, link.getContentLink().getTopicId());
        assertEquals("入门", link.getContentLink().getSubTitle());
    }

    @Test
    public void pictureStillUploadingIsLeftOut() {
        // IMG_CARD has a single closing div, so this puts the uploading marker inside the card.
        String uploading = IMG_CARD.replace("</div>", "<img class=\"img-uploading\" src=\"\"></div>");
        String html = EditorHtmlConverter.serializeEditorHtml("<p>正文</p>" + uploading + "<p><br></p>");
        for (EditItem item : HtmlJsonConvertUtils.getEditorContentFromHtml(html, 1)) {
            // Every item must be text; a picture item here would mean the unfinished upload went
            // into the post.
            assertEquals(1, item.getType());
        }
    }
}
