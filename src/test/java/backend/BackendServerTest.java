package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.Reader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackendServerTest {

    private static BackendServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private JsonElement post(String path, String token, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/" + path))
                .header("token", token)
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build();
        HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject().get("data");
    }

    @Test
    public void searchAnswersOnlyMatchingTitlesAndPagesToTheEnd() throws Exception {
        int matching = 0;
        try (Reader reader = Files.newBufferedReader(Paths.get(BackendServer.DEFAULT_CATALOGUE))) {
            for (JsonElement movie : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("movies")) {
                matching += movie.getAsJsonObject().get("title").getAsString().toLowerCase().contains("a") ? 1 : 0;
            }
        }
        JsonObject result = post("movies/search", "", "{\"filter\":{\"title\":\"A\",\"orderBy\":\"title\"}}").getAsJsonObject();
        assertEquals(matching, result.get("total").getAsInt());

        Set<String> ids = new HashSet<>();
        int pages = 0;
        JsonObject page = result.getAsJsonObject("item");
        while (true) {
            pages++;
            for (JsonElement movie : page.getAsJsonArray("data")) {
                assertTrue(movie.getAsJsonObject().get("title").getAsString().toLowerCase().contains("a"));
                assertTrue(ids.add(movie.getAsJsonObject().get("id").getAsString()));
            }
            if (!page.has("next")) {
                break;
            }
            page = post("movies/nextPage", "", "{\"next\":\"" + page.get("next").getAsString() + "\"}").getAsJsonObject();
        }
        assertEquals(matching, ids.size());
        assertTrue(pages > 1);
    }

    @Test
    public void favouritesAddedWithOneTokenDontShowForAnother() throws Exception {
        assertTrue(post("movies/addFavorite", "alice", "{\"id\":\"m05\",\"favorite\":true}").getAsBoolean());
        post("tvseries/addFavorite", "alice", "{\"id\":\"a02\",\"favorite\":true}");

        JsonObject alice = post("movies/getFavorite", "alice", "{}").getAsJsonObject();
        assertEquals("m05", alice.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1, post("tvseries/getFavorite", "alice", "{}").getAsJsonObject().getAsJsonArray("data").size());
        assertEquals(0, post("movies/getFavorite", "bob", "{}").getAsJsonObject().getAsJsonArray("data").size());
        assertEquals(0, post("tvseries/getFavorite", "bob", "{}").getAsJsonObject().getAsJsonArray("data").size());
        assertFalse(post("movies/detailV6", "bob", "{\"id\":\"m05\"}").getAsJsonObject().get("favorite").getAsBoolean());
    }
}
