package backend;

import com.example.library.net.NetWorkListener;
import com.example.router.bean.HttpUrlBaseBean;
import com.example.router.sqlite.HttpUrlUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.junit.rules.ExternalResource;

/**
 * Starts the backend stand-in for one test and points the app at it: its address goes into
 * http_url_bean.db, and the Retrofit clients, built once per process, are dropped so that they are
 * built again on it.
 */
public class BackendRule extends ExternalResource {
    public Backend backend;
    private File answers;

    @Override
    protected void before() throws Throwable {
        backend = new Backend().start();
        answers = Files.createTempDirectory("answers").toFile();
        backend.use(answers);
        HttpUrlBaseBean address = new HttpUrlBaseBean();
        address.setUrl(backend.url());
        address.setMurl(backend.url());
        HttpUrlUtils.inertLogin(address);
        for (Class<?> client : OnMainLooper.CLIENTS) {
            OnMainLooper.field(client, "retrofitUtils").set(null, null);
        }
    }

    @Override
    protected void after() {
        try {
            backend.shutdown();
            Files.walk(answers.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
        }
    }

    /** Answers "index/CONTROLLER/ACTION" (or "ysd/..") with this JSON for the rest of the test. */
    public void answer(String action, String json) throws IOException {
        File file = new File(answers, action + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** A listener that keeps what reaches it. */
    public static class Got implements NetWorkListener<Object> {
        public volatile Object data;
        public volatile Object fail;

        @Override
        public void Sucess(Object data) {
            this.data = data;
        }

        @Override
        public void Fail(Object message) {
            fail = message;
        }

        /** Runs the main looper until Sucess or Fail has been called (at most 10 s). */
        public Got await() {
            OnMainLooper.until(() -> data != null || fail != null);
            return this;
        }
    }
}
