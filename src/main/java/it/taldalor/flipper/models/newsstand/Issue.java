/*
 * Holds the metadata of one newsstand issue, filled either from a catalogue JSON object by parse
 * or from an already opened Timone by newFromTimone, and otherwise read and written through plain
 * accessors. The two factories set different subsets: parse fills the remote cover URLs, sizes,
 * date, position and number but never newspaper or edition, while newFromTimone fills newspaper,
 * edition and their descriptions plus two cover paths and leaves the rest null. Callers must
 * therefore expect null in whichever fields their source did not set. The class is Serializable,
 * so every field listed here is part of its serialized form.
 */
package it.taldalor.flipper.models.newsstand;

import android.content.Context;

import it.taldalor.flipper.models.Timone;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Issue implements Serializable {

	/**
	 * Set only by newFromTimone or setNewspaper; parse leaves it null.
	 */
	private String newspaper;
	private String newspaperDescription;
	private String issueDescription;
	private String editionDescription;
	private String edition;
	private String issue;
	private String version;
	/**
	 * Cover size, date and position are kept as the raw JSON strings; no number parsing happens
	 * here.
	 */
	private String cover_width;
	private String cover_height;
	private String dttm;
	private String position;
	private String coverLow;
	private String coverLow2x;
	private String coverHigh;
	private String coverHigh2x;
	/**
	 * Local cover fields come only from optional JSON keys, so they can be empty rather than null
	 * after parse.
	 */
	private String coverLocalLow;
	private String coverLocalLow2x;
	private String coverLocalHigh;
	private String coverLocalHigh2x;
	private String sectionPage;
	private boolean archived;
	/**
	 * Defaults to 0; nothing here assigns it except setId.
	 */
	private int id;
	private boolean relayout;
	private boolean fromArchive;
	private String number;

	/**
	 * Builds an Issue from one catalogue entry, throwing JSONException as soon as any required key
	 * is missing, so a partly built Issue is never returned.
	 */
	public static Issue parse(JSONObject objectIssue) throws JSONException {
		Issue issue = new Issue();
		// Each getString key from here to cover_high_2x is mandatory: a missing key aborts the
		// whole parse.
		issue.setIssue( objectIssue.getString("issue") );
		issue.setIssueDescription( objectIssue.getString("issue_description") );
		issue.setNumber( objectIssue.getString("number") );
		issue.setVersion( objectIssue.getString("version") );
		issue.setCover_width( objectIssue.getString("cover_width") );
		issue.setCover_height( objectIssue.getString("cover_height") );
		issue.setDttm( objectIssue.getString("dttm") );
		issue.setPosition( objectIssue.getString("position") );
		issue.setCoverLow( objectIssue.getString("cover_low") );
		issue.setCoverLow2x( objectIssue.getString("cover_low_2x") );
		issue.setCoverHigh( objectIssue.getString("cover_high") );
		issue.setCoverHigh2x( objectIssue.getString("cover_high_2x") );

		// optString yields an empty string for an absent key, so these optional fields never fail
		// the parse.
		issue.setCoverLocalLow( objectIssue.optString("cover_local_low") );
		issue.setCoverLocalLow2x( objectIssue.optString("cover_local_low_2x") );
		issue.setCoverLocalHigh( objectIssue.optString("cover_local_high") );
		issue.setCoverLocalHigh2x( objectIssue.optString("cover_local_high_2x") );

		issue.setSectionPage( objectIssue.optString("section_page") );
		// Issues from the catalogue are marked as not coming from the archive; nothing else here
		// sets this flag to true.
		issue.setFromArchive(false);
		return issue;
	}


	/**
	 * Builds an Issue for a Timone that is already on the device, copying its identity fields and
	 * turning its folder path into the high and low cover paths.
	 */
	public static Issue newFromTimone(Context context, Timone timone) {
		// The folder path is computed once and passed to both cover lookups so they resolve
		// against the same folder.
		String path = timone.getPathFolderTimone(context);
		Issue issue = new Issue();
		issue.setCoverHigh(timone.getPathCover(path));
		issue.setCoverLow(timone.getPathCoverLow(path));
		issue.setNewspaper(timone.getNewspaper());
		issue.setNewspaperDescription(timone.getNewspaperDescription());
		issue.setIssue(timone.getIssue());
		issue.setIssueDescription(timone.getIssueDescription());
		issue.setEdition(timone.getEdition());
		issue.setEditionDescription(timone.getEditionDescription());
		// Number, cover sizes, date, position, 2x and local covers stay null on this path.
		issue.setVersion( timone.getVersion() );

		return issue;
	}

	public String getIssue() {
		return issue;
	}


	public String getVersion() {
		return version;
	}


	public String getCover_width() {
		return cover_width;
	}


	public String getCover_height() {
		return cover_height;
	}


	public String getDttm() {
		return dttm;
	}


	public String getPosition() {
		return position;
	}


	public String getCoverLow() {
		return coverLow;
	}


	public String getCoverLow2x() {
		return coverLow2x;
	}


	public String getCoverHigh() {
		return coverHigh;
	}


	public String getCoverHigh2x() {
		return coverHigh2x;
	}


	public String getCoverLocalLow() {
		return coverLocalLow;
	}


	public String getCoverLocalLow2x() {
		return coverLocalLow2x;
	}


	public String getCoverLocalHigh() {
		return coverLocalHigh;
	}


	public String getCoverLocalHigh2x() {
		return coverLocalHigh2x;
	}

	public String getSectionPage() {
		return sectionPage;
	}

	public String getIssueDescription() {
		return issueDescription;
	}

	public void setIssueDescription(String issueDescription) {
		this.issueDescription = issueDescription;
	}

	public String getNewspaperDescription() {
		return newspaperDescription;
	}

	public void setNewspaperDescription(String newspaperDescription) {
		this.newspaperDescription = newspaperDescription;
	}

	public String getEditionDescription() {
		return editionDescription;
	}

	public void setEditionDescription(String editionDescription) {
		this.editionDescription = editionDescription;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	public String getNewspaper() {
		return newspaper;
	}

	public void setNewspaper(String newspaper) {
		this.newspaper = newspaper;
	}

	public String getEdition() {
		return edition;
	}

	public void setEdition(String edition) {
		this.edition = edition;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setCover_width(String cover_width) {
		this.cover_width = cover_width;
	}

	public void setCover_height(String cover_height) {
		this.cover_height = cover_height;
	}

	public void setDttm(String dttm) {
		this.dttm = dttm;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setCoverLow(String coverLow) {
		this.coverLow = coverLow;
	}

	public void setCoverLow2x(String coverLow2x) {
		this.coverLow2x = coverLow2x;
	}

	public void setCoverHigh(String coverHigh) {
		this.coverHigh = coverHigh;
	}

	public void setCoverHigh2x(String coverHigh2x) {
		this.coverHigh2x = coverHigh2x;
	}

	public void setCoverLocalLow(String coverLocalLow) {
		this.coverLocalLow = coverLocalLow;
	}

	public void setCoverLocalLow2x(String coverLocalLow2x) {
		this.coverLocalLow2x = coverLocalLow2x;
	}

	public void setCoverLocalHigh(String coverLocalHigh) {
		this.coverLocalHigh = coverLocalHigh;
	}

	public void setCoverLocalHigh2x(String coverLocalHigh2x) {
		this.coverLocalHigh2x = coverLocalHigh2x;
	}

	public void setSectionPage(String sectionPage) {
		this.sectionPage = sectionPage;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRelayout(boolean relayout) {
		this.relayout = relayout;
	}

	public boolean isRelayout() {
		return relayout;
	}

	public boolean isArchived() {
		return archived;
	}

	public boolean isFromArchive() {
		return fromArchive;
	}

	public void setFromArchive(boolean fromArchive) {
		this.fromArchive = fromArchive;
	}


	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

}
