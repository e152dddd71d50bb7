package com.alrano.photopicker;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}
