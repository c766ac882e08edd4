/*
 * Fetches YouTube video data through the YouTube Data API client, returning the library's
 * VideoListResponse or null when a call fails. A search first runs executeSearch to get one page
 * of matching video IDs, collects them in a SearchList, then passes them to getVideos, which asks
 * for snippet, content details, statistics and status of those IDs. Each request builds its own
 * client from Auth's transport and JSON factory, so no state is shared between calls. The
 * searchVideo overloads only fill in defaults for page size, page token and returned parts.
 */
package yt.api;

import android.util.Log;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.util.Joiner;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.VideoListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import yt.model.SearchList;

public class YouTubeAPI {
	
	/** Number of videos to return in a single query **/
	public static final long NUMBER_OF_VIDEOS = 50;
	/** Content to be returned when search for videos **/
	public static final String PROPERTY_SEARCH_VIDEO = "snippet";
	/** Content to be returned when get videos by ID **/
	public static final String PROPERTY_VIDEO = "snippet,contentDetails,statistics,status";

	/** Hook for preparing video requests; currently adds nothing. **/
	private static void initVideosRequest(HttpRequest request) {
	}
	/** Hook for preparing search requests; currently adds nothing. **/
	private static void initSearchRequest(HttpRequest request) {
	}

	/**
	 * Turns each listed punctuation mark into a space and trims the ends, so "a.b c"
	 * becomes "a b c"; the client library encodes the spaces when it sends the request.
	 */
	private static String encodeQuery(String q) {
		String q2 = q.replace("."," ");
		q2 = q2.replace("-"," ");
		q2 = q2.replace("~"," ");
		q2 = q2.replace("#"," ");
		q2 = q2.replace("&"," ");
		q2 = q2.replace("@"," ");
		q2 = q2.replace("`"," ");
		q2 = q2.replace("!"," ");
		q2 = q2.replace("$"," ");
		q2 = q2.replace("^"," ");
		q2 = q2.replace("*"," ");
		q2 = q2.replace("("," ");
		q2 = q2.replace(")"," ");
		q2 = q2.replace("_"," ");
		q2 = q2.replace("="," ");
		q2 = q2.replace(","," ");
		q2 = q2.replace("?"," ");
		// This must run last, so spaces made by the replacements above at either end are dropped.
		q2 = q2.trim();
		return q2;
	}
	
	/**
	 * Runs one search page restricted to videos, with the query cleaned by encodeQuery; part picks
	 * which result fields come back. Any exception, from the network or the API, is logged and
	 * turned into a null return, which searchVideo treats as no results.
	 */
	private static SearchListResponse executeSearch(String developerKey, String q, long maxResult, String nextPageToken, String part) {
		try {
			YouTube youtube = new YouTube.Builder(Auth.HTTP_TRANSPORT, Auth.JSON_FACTORY, new HttpRequestInitializer() {
				public void initialize(HttpRequest request) throws IOException {
					initSearchRequest(request);
				}
			}).build();
			
			YouTube.Search.List search = youtube.search().list(part);
			search.setKey(developerKey);
			search.setQ(encodeQuery(q));
			search.setType("video");
			search.setMaxResults(maxResult);
			// A null token asks for the first page; a token from an earlier response moves to that
			// page.
			if (nextPageToken != null)
				search.setPageToken(nextPageToken);
			
			return search.execute();
		} catch (Exception ex) {
			Log.e("YouTubeAPI", "Error : " + ex.toString());
		}
		return null;
	}

	/**
	 * Copies the varargs into a list so both overloads share one request path; getVideos(key, "a",
	 * "b") ends up sending the id value "a,b".
	 */
	public static VideoListResponse getVideos(String apiKey, String... ids) {
		List<String> arrayIds = new ArrayList<String>();
		for(String s : ids) { arrayIds.add(s); }
		return getVideos(apiKey, arrayIds);
	}
	
	public static VideoListResponse getVideos(String apiKey, List<String> ids) {
		try {
			YouTube youtube = new YouTube.Builder(Auth.HTTP_TRANSPORT, Auth.JSON_FACTORY, new HttpRequestInitializer() {
				public void initialize(HttpRequest request) throws IOException {
					initVideosRequest(request);
				}
			}).build();

			// The API takes several IDs as one comma-separated value, so the list [x, y, z]
			// becomes "x,y,z".
			String videoIds = Joiner.on(',').join(ids);
			
			YouTube.Videos.List videosRequest = youtube.videos().list(PROPERTY_VIDEO);
			videosRequest.setKey(apiKey);
			videosRequest.setId(videoIds);
			videosRequest.setMaxResults(NUMBER_OF_VIDEOS);

			// As in executeSearch, a failure is logged and gives null rather than throwing.
			return videosRequest.execute();
		} catch (Exception e) {
			Log.e("YouTubeAPI", "Error : " + e.toString());
		}
		return null;
	}
	
	/**
	 * Makes two calls: the search returns only IDs and the requested parts, so the IDs are fed to
	 * getVideos for full details. Returns null if either call fails.
	 */
	public static VideoListResponse searchVideo(String developerKey, String query, long maxResults, String nextPageToken, String part) {
		
		VideoListResponse videoListResponse = null;
		SearchListResponse searchListResponse = executeSearch(developerKey, query, maxResults, nextPageToken, part);

		if (searchListResponse != null) {
			SearchList searchList = new SearchList();
			searchList.setNextPageToken(searchListResponse.getNextPageToken());
			searchList.setPrevPageToken(searchListResponse.getPrevPageToken());
			
			// IDs keep the search order, and the caller gets the details response, not the search
			// page.
			for (SearchResult item : searchListResponse.getItems()) {
				String videoID = item.getId().getVideoId();
				searchList.addVideoId(videoID);
			}
			
			videoListResponse = getVideos(developerKey, searchList.getVideosIds());
		}
		
		return videoListResponse;
	}

	/**
	 * Defaults to no page token and the snippet part only.
	 */
	public static VideoListResponse searchVideo(String developerKey, String query, long maxResults) {
		return searchVideo(developerKey, query, maxResults, null, PROPERTY_SEARCH_VIDEO);
	}
	
	/**
	 * Uses the default page size of 50 and starts from the first page.
	 */
	public static VideoListResponse searchVideo(String developerKey, String query) {
		return searchVideo(developerKey, query, NUMBER_OF_VIDEOS, null, PROPERTY_SEARCH_VIDEO);
	}
	
	public static VideoListResponse searchVideo(String developerKey, String query, String part) {
		return searchVideo(developerKey, query, NUMBER_OF_VIDEOS, null, part);
	}

	public static VideoListResponse searchVideo(String developerKey, String query, String nextPageToken, String part) {
		return searchVideo(developerKey, query, NUMBER_OF_VIDEOS, nextPageToken, part);
	}
	
	public static VideoListResponse searchVideo(String developerKey, String query, String nextPageToken, long maxResults) {
		return searchVideo(developerKey, query, maxResults, nextPageToken, PROPERTY_SEARCH_VIDEO);
	}
	
	public static VideoListResponse searchVideo(String developerKey, String query, long maxResults, String part) {
		return searchVideo(developerKey, query, maxResults, null, part);
	}
}
