package n9;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Reason;

import java.util.List;

/**
 * Read access to a download record: its id and namespace, and what its last update held.
 */
public interface DownloadInfo {
  int getId();

  String getNamespace();

  List<Download> getDownloads();

  Download getDownload();

  Reason getReason();
}
