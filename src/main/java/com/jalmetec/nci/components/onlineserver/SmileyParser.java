/*
 * Converts between three forms of an emoticon: a bracketed text tag such as [强], a drawable shown
 * through an ImageSpan, and a slash-prefixed short code such as /:strong. The constructor builds a
 * tag-to-drawable map and one regex matching any tag, both from the two parallel public arrays,
 * then fills the tag-to-code map. replace renders tags as images inside a Spannable, while
 * replace95567Char turns codes into tags and replaceTo95567Char turns tags into codes.
 */
package com.jalmetec.nci.components.onlineserver;

import com.jalmetec.nci.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * smileyTexts and smileyResIds are parallel: the tag at index i is drawn with the resource at
 * index i, so a new emoticon must be added to both arrays at the same position, and a length
 * mismatch makes construction throw.
 */
public class SmileyParser {

	/** 表情标识常量 */
	public static final String[] smileyTexts = { "[呲牙]", "[调皮]", "[流汗]",
			"[偷笑]", "[再见]", "[敲打]", "[擦汗]", "[猪头]", "[玫瑰]", "[流泪]", "[大哭]", "[嘘]",
			"[酷]", "[抓狂]", "[委屈]", "[便便]", "[炸弹]", "[菜刀]", "[可爱]", "[色]", "[害羞]",
			"[得意]", "[吐]", "[微笑]", "[发怒]", "[尴尬]", "[惊恐]", "[冷汗]", "[爱心]", "[示爱]",
			"[白眼]", "[傲慢]", "[难过]", "[惊讶]", "[疑问]", "[睡]", "[亲亲]", "[憨笑]", "[爱情]",
			"[衰]", "[撇嘴]", "[阴险]", "[奋斗]", "[吓]", "[右哼哼]", "[拥抱]", "[坏笑]",
			"[飞吻]", "[鄙视]", "[晕]", "[大兵]", "[可怜]", "[强]", "[弱]", "[握手]", "[胜利]",
			"[抱拳]", "[凋谢]", "[饭]", "[蛋糕]", "[西瓜]", "[啤酒]", "[瓢虫]", "[勾引]",
			"[OK]", "[爱你]", "[咖啡]", "[现金]", "[月亮]", "[妹子]", "[刀]", "[发抖]", "[差劲]",
			"[拳头]", "[心碎]", "[太阳]", "[礼物]", "[足球]", "[骷髅]", "[挥手]", "[闪电]",
			"[饥饿]", "[困]", "[咒骂]", "[折磨]", "[抠鼻]", "[鼓掌]", "[糗大了]", "[左哼哼]",
			"[哈欠]", "[快哭了]", "[篮球]", "[乒乓]", "[NO]", "[跳跳]", "[怄火]", "[转圈]",
			"[磕头]", "[回头]", "[跳绳]", "[激动]", "[街舞]", "[献吻]", "[左太极]", "[右太极]",
			"[闭嘴]" };

	/** 表情图片资源ID数组 */
	public static final int[] smileyResIds = { R.drawable.onlineserver_f000, R.drawable.onlineserver_f001,
			R.drawable.onlineserver_f002, R.drawable.onlineserver_f003, R.drawable.onlineserver_f004, R.drawable.onlineserver_f005, R.drawable.onlineserver_f006,
			R.drawable.onlineserver_f007, R.drawable.onlineserver_f008, R.drawable.onlineserver_f009, R.drawable.onlineserver_f010, R.drawable.onlineserver_f011,
			R.drawable.onlineserver_f012, R.drawable.onlineserver_f013, R.drawable.onlineserver_f014, R.drawable.onlineserver_f015, R.drawable.onlineserver_f016,
			R.drawable.onlineserver_f017, R.drawable.onlineserver_f018, R.drawable.onlineserver_f019, R.drawable.onlineserver_f020, R.drawable.onlineserver_f021,
			R.drawable.onlineserver_f022, R.drawable.onlineserver_f023, R.drawable.onlineserver_f024, R.drawable.onlineserver_f025, R.drawable.onlineserver_f026,
			R.drawable.onlineserver_f027, R.drawable.onlineserver_f028, R.drawable.onlineserver_f029, R.drawable.onlineserver_f030, R.drawable.onlineserver_f031,
			R.drawable.onlineserver_f032, R.drawable.onlineserver_f033, R.drawable.onlineserver_f034, R.drawable.onlineserver_f035, R.drawable.onlineserver_f036,
			R.drawable.onlineserver_f037, R.drawable.onlineserver_f038, R.drawable.onlineserver_f039, R.drawable.onlineserver_f040, R.drawable.onlineserver_f041,
			R.drawable.onlineserver_f042, R.drawable.onlineserver_f043, R.drawable.onlineserver_f044, R.drawable.onlineserver_f045, R.drawable.onlineserver_f046,
			R.drawable.onlineserver_f047, R.drawable.onlineserver_f048, R.drawable.onlineserver_f049, R.drawable.onlineserver_f050, R.drawable.onlineserver_f051,
			R.drawable.onlineserver_f052, R.drawable.onlineserver_f053, R.drawable.onlineserver_f054, R.drawable.onlineserver_f055, R.drawable.onlineserver_f056,
			R.drawable.onlineserver_f057, R.drawable.onlineserver_f058, R.drawable.onlineserver_f059, R.drawable.onlineserver_f060, R.drawable.onlineserver_f061,
			R.drawable.onlineserver_f062, R.drawable.onlineserver_f063, R.drawable.onlineserver_f064, R.drawable.onlineserver_f065, R.drawable.onlineserver_f066,
			R.drawable.onlineserver_f067, R.drawable.onlineserver_f068, R.drawable.onlineserver_f069, R.drawable.onlineserver_f070, R.drawable.onlineserver_f071,
			R.drawable.onlineserver_f072, R.drawable.onlineserver_f073, R.drawable.onlineserver_f074, R.drawable.onlineserver_f075, R.drawable.onlineserver_f076,
			R.drawable.onlineserver_f077, R.drawable.onlineserver_f078, R.drawable.onlineserver_f079, R.drawable.onlineserver_f080, R.drawable.onlineserver_f081,
			R.drawable.onlineserver_f082, R.drawable.onlineserver_f083, R.drawable.onlineserver_f084, R.drawable.onlineserver_f085, R.drawable.onlineserver_f086,
			R.drawable.onlineserver_f087, R.drawable.onlineserver_f088, R.drawable.onlineserver_f089, R.drawable.onlineserver_f090, R.drawable.onlineserver_f091,
			R.drawable.onlineserver_f092, R.drawable.onlineserver_f093, R.drawable.onlineserver_f094, R.drawable.onlineserver_f095, R.drawable.onlineserver_f096,
			R.drawable.onlineserver_f097, R.drawable.onlineserver_f098, R.drawable.onlineserver_f099, R.drawable.onlineserver_f100, R.drawable.onlineserver_f101,
			R.drawable.onlineserver_f102, R.drawable.onlineserver_f103, R.drawable.onlineserver_f104, R.drawable.onlineserver_f105 };

	/**
	 * Needed to create each ImageSpan in replace.
	 */
	private Context context;
	/**
	 * This initial map is replaced when the constructor calls initShortCodes.
	 */
	private HashMap<String, String> shortCodes = new HashMap<String, String>(
			smileyTexts.length);
	/**
	 * Tag to drawable id, one entry per index of the parallel arrays.
	 */
	private HashMap<String, Integer> resIds;
	private Pattern smileyPattern;

	/**
	 * 构造表情解析器对象
	 * 
	 * @param context
	 *            应用上下文环境
	 */
	public SmileyParser(Context context) {
		// resIds and smileyPattern each read only the static arrays, so their order here does not
		// matter; a length mismatch throws IllegalStateException out of the constructor.
		this.context = context;
		this.resIds = buildResIdMap();
		this.smileyPattern = buildSmileyPattern();
		this.initShortCodes();
	}

	/**
	 * 初始化短信短码表情图片资源
	 * */
	private HashMap<String, String> initShortCodes() {
		// Builds a fresh map and stores it in the field; the constructor ignores the return value.
		// Keys are tags and values are codes. Some tags, such as [转圈] and [左太极], have no code, and
		// [发呆] and [奸笑] have codes but no drawable, so after conversion they stay plain text in
		// replace.
		shortCodes = new HashMap<String, String>(smileyTexts.length);
		shortCodes.put("[微笑]", "/::)");
		shortCodes.put("[撇嘴]", "/::~");
		shortCodes.put("[色]", "/::B");
		shortCodes.put("[发呆]", "/::|");
		shortCodes.put("[得意]", "/:8-)");
		shortCodes.put("[流泪]", "/::'(");
		shortCodes.put("[害羞]", "/::$");
		shortCodes.put("[闭嘴]", "/::X");
		shortCodes.put("[睡]", "/::Z");
		shortCodes.put("[大哭]", "/::<");
		shortCodes.put("[尴尬]", "/::-|");
		shortCodes.put("[发怒]", "/::@");
		shortCodes.put("[调皮]", "/::P");
		shortCodes.put("[呲牙]", "/::D");
		shortCodes.put("[惊讶]", "/::O");
		shortCodes.put("[难过]", "/::(");
		shortCodes.put("[酷]", "/::+");
		// This code and the one for [快哭了] contain the Unicode en dash and right single quotation
		// mark, so text typed with an ASCII hyphen or apostrophe does not match them.
		shortCodes.put("[冷汗]", "/:\u2013b");
		shortCodes.put("[抓狂]", "/::Q");
		shortCodes.put("[吐]", "/::T");
		shortCodes.put("[偷笑]", "/:,@P");
		shortCodes.put("[可爱]", "/:,@-D");
		shortCodes.put("[白眼]", "/::d");
		shortCodes.put("[傲慢]", "/:,@o");
		shortCodes.put("[饥饿]", "/::g");
		shortCodes.put("[困]", "/:|-)");
		shortCodes.put("[惊恐]", "/::!");
		shortCodes.put("[流汗]", "/::L");
		shortCodes.put("[憨笑]", "/::>");
		shortCodes.put("[大兵]", "/::,@");
		shortCodes.put("[奋斗]", "/:,@f");
		shortCodes.put("[咒骂]", "/::-S");
		shortCodes.put("[疑问]", "/:?");
		shortCodes.put("[嘘]", "/:,@x");
		shortCodes.put("[晕]", "/:,@@");
		shortCodes.put("[折磨]", "/::8");
		shortCodes.put("[衰]", "/:,@!");
		shortCodes.put("[骷髅]", "/:!!!");
		shortCodes.put("[敲打]", "/:xx");
		shortCodes.put("[再见]", "/:bye");
		shortCodes.put("[擦汗]", "/:wipe");
		shortCodes.put("[抠鼻]", "/:dig");
		shortCodes.put("[鼓掌]", "/:handclap");
		shortCodes.put("[糗大了]", "/:&-(");
		shortCodes.put("[坏笑]", "/:B-)");
		shortCodes.put("[跳跳]", "/:jump");
		shortCodes.put("[左哼哼]", "/:<@");
		shortCodes.put("[右哼哼]", "/:@>");
		shortCodes.put("[哈欠]", "/::-O");
		shortCodes.put("[鄙视]", "/:>-|");
		shortCodes.put("[委屈]", "/:P-(");
		shortCodes.put("[快哭了]", "/::\u2019|");
		shortCodes.put("[奸笑]", "/:X-)");
		shortCodes.put("[亲亲]", "/::*");
		shortCodes.put("[吓]", "/:@x");
		shortCodes.put("[可怜]", "/:8*");
		shortCodes.put("[菜刀]", "/:pd");
		shortCodes.put("[西瓜]", "/:<W>");
		shortCodes.put("[啤酒]", "/:beer");
		shortCodes.put("[篮球]", "/:basketb");
		shortCodes.put("[乒乓]", "/:oo");
		shortCodes.put("[发抖]", "/:shake");
		shortCodes.put("[咖啡]", "/:coffee");
		shortCodes.put("[饭]", "/:eat");
		shortCodes.put("[猪头]", "/:pig");
		shortCodes.put("[玫瑰]", "/:rose");
		shortCodes.put("[凋谢]", "/:fade");
		shortCodes.put("[示爱]", "/:showlove");
		shortCodes.put("[爱心]", "/:heart");
		shortCodes.put("[心碎]", "/:break");
		shortCodes.put("[蛋糕]", "/:cake");
		shortCodes.put("[闪电]", "/:li");
		shortCodes.put("[炸弹]", "/:bome");
		shortCodes.put("[刀]", "/:kn");
		shortCodes.put("[足球]", "/:footb");
		shortCodes.put("[瓢虫]", "/:ladybug");
		shortCodes.put("[便便]", "/:shit");
		shortCodes.put("[怄火]", "/:(0)");
		shortCodes.put("[月亮]", "/:moon");
		shortCodes.put("[太阳]", "/:sun");
		shortCodes.put("[礼物]", "/:gift");
		shortCodes.put("[拥抱]", "/:hug");
		shortCodes.put("[强]", "/:strong");
		shortCodes.put("[弱]", "/:weak");
		shortCodes.put("[握手]", "/:share");
		shortCodes.put("[胜利]", "/:v");
		shortCodes.put("[抱拳]", "/:@)");
		shortCodes.put("[勾引]", "/:jj");
		shortCodes.put("[拳头]", "/:@@");
		shortCodes.put("[差劲]", "/:bad");
		shortCodes.put("[爱你]", "/:lvu");
		shortCodes.put("[NO]", "/:no");
		shortCodes.put("[OK]", "/:ok");
		shortCodes.put("[爱情]", "/:love");
		return shortCodes;
	}

	/** 构造表情标识与图片资源的哈希关联 */
	private HashMap<String, Integer> buildResIdMap() {
		// The loop below indexes both arrays with the same i, so without this check a shorter id
		// array would throw ArrayIndexOutOfBoundsException partway through.
		if (smileyResIds.length != smileyTexts.length) {
			Log.w("SmileyParser", "Smiley resource ID/text mismatch");
			throw new IllegalStateException("Smiley resource ID/text mismatch");
		}
		HashMap<String, Integer> map = new HashMap<String, Integer>(
				smileyTexts.length);
		for (int i = 0; i < smileyTexts.length; i++) {
			map.put(smileyTexts[i], smileyResIds[i]);
		}
		return map;
	}

	/** 构造表情标识符序列的正则表达式 */
	private Pattern buildSmileyPattern() {
		StringBuilder patternString = new StringBuilder(smileyTexts.length * 3);
		patternString.append('(');
		for (String s : smileyTexts) {
			// Pattern.quote makes the square brackets match literally instead of forming a
			// character class.
			patternString.append(Pattern.quote(s));
			patternString.append('|');
		}
		// Swaps the trailing '|' left by the loop for ')', giving (tag1|tag2|...). Every tag
		// starts with [ and ends with ] and has no inner ], so no tag is a prefix of another and
		// the order of alternatives does not change what matches.
		patternString.replace(patternString.length() - 1,
				patternString.length(), ")");
		return Pattern.compile(patternString.toString());
	}

	/**
	 * 将文本中表情标识替换为表情图片<BR>
	 * 如文本中"You are [强]!"内容, "[强]"表情标识符将被替换成表情的图片信息.
	 * 
	 * @param text
	 *            带替换的文本
	 * @return 带表情图片的文本内容
	 */
	public CharSequence replace(CharSequence text) {
		// The builder starts as a copy of the text; spans are added over the tag characters, which
		// stay in the content while the image is drawn in their place.
		SpannableStringBuilder builder = new SpannableStringBuilder(text);

		Matcher matcher = smileyPattern.matcher(text);
		// For "You are [强]!" the only match spans indices 8 to 11, so one ImageSpan covers those
		// three characters. Every match is a key of resIds because the pattern and the map come
		// from the same array, so the unboxing get below never receives null.
		while (matcher.find()) {
			// 获取表情的资源ID
			int resId = resIds.get(matcher.group());
			// 设置图片span替换文本表情
			builder.setSpan(new ImageSpan(context, resId), matcher.start(),
					matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Text without tags comes back as an unspanned copy.
		return builder;
	}

	/**
	 * 将文本中短信短码文本替换为表情图片的表情识别符
	 * 
	 * @param text
	 *            带替换的文本
	 * @return 带表情图片的文本内容
	 **/
	public String replace95567Char(CharSequence text) {
		// Each map entry is applied to the whole string in turn, replacing every occurrence of its
		// code with its tag, so "hi /::)" becomes "hi [微笑]". HashMap iteration order is
		// unspecified, so the entries are applied in no fixed sequence; a null text throws at
		// toString.
		String newString = text.toString();
		Iterator<Entry<String, String>> entries = shortCodes.entrySet()
				.iterator();
		while (entries.hasNext()) {
			Entry<String, String> entry = entries.next();
			String key = entry.getKey();
			String value = entry.getValue();
			newString = newString.replace(value, key);
		}
		return newString;
	}

	/**
	 * 将表情识别符文本替换为短信短码文本发送
	 * 
	 * @param text
	 *            带表情图片的文本内容
	 * @return 带短信短码文本的文本内容
	 **/
	public String replaceTo95567Char(CharSequence text) {
		// This mirrors replace95567Char: every occurrence of each tag becomes its code, so "[强]"
		// turns into "/:strong", and tags without a code, such as [转圈], are left unchanged.
		String newString = text.toString();
		Iterator<Entry<String, String>> entries = shortCodes.entrySet()
				.iterator();
		while (entries.hasNext()) {
			Entry<String, String> entry = entries.next();
			String key = entry.getKey();
			String value = entry.getValue();
			newString = newString.replace(key, value);
		}
		return newString;
	}

}
