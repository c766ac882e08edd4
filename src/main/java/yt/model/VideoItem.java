/*
 * Holds a flattened, Gson-serializable copy of one YouTube API Video: its ID, publish date as
 * text, title, description and wrapper objects for thumbnails, content details, status and
 * statistics. newInstance fills it from an API Video, and the plain getters and setters give
 * access afterward.
 */
package yt.model;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

public class VideoItem extends BaseGson {
	public static final String EXTRA = "VideoItem";
	
	/**
	 * Each field starts as an empty string or a new object, so a newly built item has no null
	 * fields; the SerializedName keys match the field names.
	 */
	@SerializedName("id")
	private String id = "";
	@SerializedName("publishedDate")
	private String publishedDate = "";
	@SerializedName("title")
	private String title = "";
	@SerializedName("description")
	private String description = "";
	@SerializedName("thumbnail")
	private Thumbnail thumbnail = new Thumbnail();
	@SerializedName("contentDetail")
	private ContentDetail contentDetail = new ContentDetail();
	@SerializedName("status")
	private Status status = new Status();
	@SerializedName("statistic")
	private Statistic statistic = new Statistic();
	
	
	public VideoItem() {
		super();
	}
	
	/**
	 * Needs a Video whose snippet and publish date are non-null, since both are dereferenced; the
	 * other parts are handed to the wrapper constructors as they are.
	 */
	public static VideoItem newInstance(Video video) {
    	VideoItem item = new VideoItem();

		VideoSnippet snippet = video.getSnippet();
		item.setId(video.getId());
		// The date is stored as the text of the API's DateTime, not as a date object.
		item.setPublishedDate(snippet.getPublishedAt().toString());
		item.setTitle(snippet.getTitle());
		item.setDescription(snippet.getDescription());
		item.setThumbnail(new Thumbnail(snippet.getThumbnails()));
		item.setContentDetail(new ContentDetail(video.getContentDetails()));
		item.setStatus(new Status(video.getStatus()));
		item.setStatistic(new Statistic(video.getStatistics()));
		
		return item;
	}

	public ContentDetail getContentDetail() {
		return contentDetail;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}
	
	public String getPublishedDate() {
		return publishedDate;
	}

	public Statistic getStatistic() {
		return statistic;
	}

	public Status getStatus() {
		return status;
	}

	public Thumbnail getThumbnail() {
		return thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public void setContentDetail(ContentDetail contentDetail) {
		this.contentDetail = contentDetail;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPublishedDate(String publishedDate) {
		this.publishedDate = publishedDate;
	}

	public void setStatistic(Statistic statistic) {
		this.statistic = statistic;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public void setThumbnail(Thumbnail thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
