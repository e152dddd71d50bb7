// Plain stand-in for the photo picker library's gallery screen (a device's gallery): answers "select_result".
// It lists the image files that it is given through EXTRA_GALLERY or, when none are given, the images under the
// device's DCIM and Pictures folders; lets up to the maximum be picked, or one be taken with the camera app; and
// answers the picked paths. Built in code, no resources.
package com.alrano.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_SHOW_CAMERA = "extra_show_camera";
    public static final String EXTRA_SELECT_COUNT = "extra_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "extra_default_selected_list";
    /** The gallery's image files, when given; otherwise the device's folders are listed. */
    public static final String EXTRA_GALLERY = "extra_gallery";
    public static final String EXTRA_RESULT = "select_result";

    /** The authority under which the manifest declares PhotoFileProvider: package + this. */
    static final String AUTHORITY_SUFFIX = ".photopicker.fileprovider";
    private static final int REQUEST_CAMERA = 1;
    private static final int DEFAULT_MAX = 9;
    private static final int COLUMNS = 3;

    private final ArrayList<String> gallery = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int maxTotal;
    private File cameraFile;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxTotal = intent.getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_MAX);
        boolean showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        if (savedInstanceState != null) {
            selected = savedInstanceState.getStringArrayList("selected");
            String camera = savedInstanceState.getString("camera_file");
            cameraFile = camera == null ? null : new File(camera);
        } else {
            // Only image files of the device count as picked; other entries are not photos.
            ArrayList<String> given = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
            if (given != null) {
                for (String path : given) {
                    if (path != null && new File(path).isFile() && !selected.contains(path)
                            && selected.size() < maxTotal) {
                        selected.add(path);
                    }
                }
            }
        }
        ArrayList<String> files = intent.getStringArrayListExtra(EXTRA_GALLERY);
        gallery.addAll(files != null ? files : listDeviceImages());
        for (int i = selected.size() - 1; i >= 0; i--) {
            if (!gallery.contains(selected.get(i))) {
                gallery.add(0, selected.get(i));
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(this);
        top.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        top.addView(back);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setGravity(Gravity.CENTER);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (showCamera) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> openCamera());
            top.addView(camera);
        }
        done = new Button(this);
        done.setOnClickListener(v -> finishWithResult());
        top.addView(done);
        root.addView(top);

        if (gallery.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            final int cell = getResources().getDisplayMetrics().widthPixels / COLUMNS;
            GridView grid = new GridView(this);
            grid.setNumColumns(COLUMNS);
            adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return gallery.size();
                }

                @Override
                public Object getItem(int position) {
                    return gallery.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    FrameLayout item = (FrameLayout) convertView;
                    if (item == null) {
                        item = new FrameLayout(PhotoPickerActivity.this);
                        item.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                        ImageView thumb = new ImageView(PhotoPickerActivity.this);
                        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        thumb.setBackgroundColor(Color.LTGRAY);
                        item.addView(thumb, new FrameLayout.LayoutParams(cell, cell));
                        CheckBox check = new CheckBox(PhotoPickerActivity.this);
                        check.setClickable(false);
                        check.setFocusable(false);
                        item.addView(check, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.TOP | Gravity.END));
                    }
                    String path = gallery.get(position);
                    PhotoLoader.load((ImageView) item.getChildAt(0), path, cell);
                    ((CheckBox) item.getChildAt(1)).setChecked(selected.contains(path));
                    return item;
                }
            };
            grid.setAdapter(adapter);
            grid.setOnItemClickListener((parent, view, position, id) -> toggle(gallery.get(position)));
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        updateDone();
    }

    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxTotal) {
            Toast.makeText(this, "最多选择" + maxTotal + "张", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + maxTotal + ")");
    }

    private void openCamera() {
        if (selected.size() >= maxTotal) {
            Toast.makeText(this, "最多选择" + maxTotal + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        cameraFile = new File(dir, "IMG_" + name + ".jpg");
        Uri uri = PhotoFileProvider.getUriForFile(this, getPackageName() + AUTHORITY_SUFFIX, cameraFile);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraFile == null) {
            return;
        }
        // A taken photo is picked at once and the picker answers, as after a gallery pick.
        if (resultCode == RESULT_OK && cameraFile.isFile() && cameraFile.length() > 0) {
            selected.add(cameraFile.getAbsolutePath());
            finishWithResult();
        } else {
            cameraFile.delete();
            cameraFile = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("selected", selected);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The image files under DCIM and Pictures of the shared storage, newest first.
     */
    private static List<String> listDeviceImages() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File file : found) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, found);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                found.add(file);
            }
        }
    }
}
