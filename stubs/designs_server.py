#!/usr/bin/env python3
"""Stand-in for the designs server (Constant.BASE_URL), which can't be had here.

Serves the design images of stubs/designs/<type>/, on port 80 (or the port given as the first argument).
A design's file is named <cat>_<subcat>_<n>.png and its thumbnail sm_<file> lies beside it; designs are
listed in file-name order. "All" as cat or subcat matches every value. Answers, as AllUrl builds them:
  .../getPage?type=&cat=&subcat=&page=   {"total": matching designs, "items": [{"url": file}, ...]}, 10 a page from page 0
  .../<type>/sm_<file>                   the thumbnail
  .../getImage?type=&cat=&subcat=&page=i the full image of the i-th matching design
Run it as root (port 80); the app's JVM maps designs-server.example to this machine through stubs/hosts.
"""
import json, os, re, sys
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, unquote, parse_qs

DESIGNS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "designs")
PAGE_SIZE = 10


def matching(query):
    arg = lambda key: query.get(key, [""])[0]
    folder = os.path.join(DESIGNS, os.path.basename(arg("type")))
    names = sorted(n for n in os.listdir(folder) if not n.startswith("sm_")) if os.path.isdir(folder) else []
    wanted = [arg("cat"), arg("subcat")]
    return folder, [n for n in names if all(w in ("All", v) for w, v in zip(wanted, n.split("_")))]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        path = re.sub("/+", "/", unquote(url.path))
        query = parse_qs(url.query)
        try:
            page = int(query.get("page", ["0"])[0])
        except ValueError:
            return self.send_error(400)
        if path.endswith("/getPage"):
            _, names = matching(query)
            items = [{"url": n} for n in names[page * PAGE_SIZE:(page + 1) * PAGE_SIZE]]
            return self.answer(json.dumps({"total": len(names), "items": items}).encode(), "application/json")
        if path.endswith("/getImage"):
            folder, names = matching(query)
            if not 0 <= page < len(names):
                return self.send_error(404)
            return self.answer(open(os.path.join(folder, names[page]), "rb").read(), "image/png")
        parts = path.split("/")
        file = os.path.join(DESIGNS, os.path.basename(parts[-2]), os.path.basename(parts[-1])) if len(parts) > 2 else ""
        if parts[-1].startswith("sm_") and os.path.isfile(file):
            return self.answer(open(file, "rb").read(), "image/png")
        self.send_error(404)

    def answer(self, body, content_type):
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    HTTPServer(("", int(sys.argv[1]) if len(sys.argv) > 1 else 80), Handler).serve_forever()
