package u9;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Reason;

import java.util.Collections;
import java.util.List;

import n9.DownloadInfo;

/**
 * One id's downloads as WeakDownloadCache last updated them.
 */
public class DownloadRecord implements DownloadInfo {
  private final int id;
  private final String namespace;
  private List<Download> downloads = Collections.emptyList();
  private Download download;
  private Reason reason;

  public DownloadRecord(int id, String namespace) {
    this.id = id;
    this.namespace = namespace;
  }

  /**
   * Keeps what it is given; download is null when no single download caused the update.
   */
  public void update(List<Download> downloads, Download download, Reason reason) {
    this.downloads = downloads;
    this.download = download;
    this.reason = reason;
  }

  @Override public int getId() {
    return id;
  }

  @Override public String getNamespace() {
    return namespace;
  }

  @Override public List<Download> getDownloads() {
    return downloads;
  }

  @Override public Download getDownload() {
    return download;
  }

  @Override public Reason getReason() {
    return reason;
  }
}
