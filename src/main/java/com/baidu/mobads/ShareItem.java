/*
 * Loads face templates and renders the report's two images. onCreate or reload fills templates and
 * hands them to the view. render then decodes and optionally scales the photo, crops it with
 * cropAround, copies the crop, and uses nearestTemplate to pick a template whose drawable it draws
 * over the copy. Both images and the hideLoading call go to the ReportView that the activity
 * implements.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.talnodex.dzqsk.bean.face.CommonFaceBean;
import com.talnodex.dzqsk.bean.face.FaceTemplateBean;

import java.util.List;

/**
 * The report screen's renderer, one of its page components. render crops the photo around the
 * face into the effect image, and draws the picture of the animal whose face ratio is nearest the
 * face's over the face, turned by its roll angle, into the animal image.
 */
public class ShareItem extends PageComponent {
    public final ReportView view;
    /**
     * Null until the first load; render calls nearestTemplate, which iterates this list, so render
     * must not run before templates are loaded.
     */
    public List<FaceTemplateBean> templates;

    public ShareItem(Activity activity) {
        super(activity);
        // The activity must implement ReportView; otherwise construction throws
        // ClassCastException.
        this.view = (ReportView) activity;
    }

    /** Loads the page's first templates unless reload already did. */
    @Override
    public void onCreate() {
        if (templates == null) {
            reload();
        }
    }

    /** Loads the templates again and hands them to the page, which renders with them. */
    public void reload() {
        templates = FaceTemplateBean.loadAll(activity);
        view.onTemplatesLoaded(templates);
    }

    /** scale is the size of the image the face's points belong to, against the photo's. */
    public void render(String imagePath, CommonFaceBean face, float scale) {
        Bitmap photo = BitmapFactory.decodeFile(imagePath);
        // An unreadable file ends the render early but still hides the loading indicator.
        if (photo == null) {
            view.hideLoading();
            return;
        }
        if (scale != 1f) {
            // Scales the photo into the coordinate space of the face points; a 4000x3000 photo
            // with scale 0.25 becomes 1000x750, and each side stays at least 1 pixel.
            photo = Bitmap.createScaledBitmap(photo, Math.max(1, Math.round(photo.getWidth() * scale)),
                    Math.max(1, Math.round(photo.getHeight() * scale)), true);
        }
        RectF faceBounds = face.getBounds();
        Rect crop = cropAround(faceBounds, photo);
        Bitmap effect = Bitmap.createBitmap(photo, crop.left, crop.top, crop.width(), crop.height());
        // A mutable copy, so the template art can be drawn on it while effect keeps the plain
        // crop.
        Bitmap animal = effect.copy(Bitmap.Config.ARGB_8888, true);
        FaceTemplateBean template = nearestTemplate(faceBounds);
        // The template's image name is looked up as a drawable in the app's package; 0 means no
        // template or no such drawable, and then the animal image stays the plain crop.
        int artId = template == null ? 0
                : activity.getResources().getIdentifier(template.getImage(), "drawable", activity.getPackageName());
        Bitmap art = artId == 0 ? null : BitmapFactory.decodeResource(activity.getResources(), artId);
        if (art != null) {
            RectF target = new RectF(faceBounds);
            // Moves the face bounds from photo coordinates into the cropped bitmap's coordinates.
            target.offset(-crop.left, -crop.top);
            Canvas canvas = new Canvas(animal);
            // Rotates about the face centre so the art follows the head's roll before it is
            // stretched into the face bounds.
            canvas.rotate(face.getRollAngle(), target.centerX(), target.centerY());
            canvas.drawBitmap(art, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        view.getEffectImageView().setImageBitmap(effect);
        view.getAnimalImageView().setImageBitmap(animal);
        view.hideLoading();
    }

    /**
     * The face's bounds grown to twice their width around their centre, as high as the container's
     * shape asks (twice the face's height before layout), kept inside the photo; the whole photo
     * when the face lies outside it.
     */
    public Rect cropAround(RectF face, Bitmap photo) {
        int[] size = view.getContainerSize();
        float width = face.width() * 2;
        // Example: a 100x120 face and a 300x400 container give width 200 and height
        // 200*400/300≈266.7; with no container size yet, the height is 240.
        float height = size != null && size[0] > 0 && size[1] > 0 ? width * size[1] / size[0] : face.height() * 2;
        Rect crop = new Rect(Math.round(face.centerX() - width / 2), Math.round(face.centerY() - height / 2),
                Math.round(face.centerX() + width / 2), Math.round(face.centerY() + height / 2));
        // intersect clips the rectangle to the photo and returns false when they do not overlap;
        // an empty rectangle also falls back to the whole photo.
        if (crop.isEmpty() || !crop.intersect(0, 0, photo.getWidth(), photo.getHeight())) {
            crop.set(0, 0, photo.getWidth(), photo.getHeight());
        }
        return crop;
    }

    public FaceTemplateBean nearestTemplate(RectF face) {
        // A face of zero height counts as ratio 1. A 100x125 face gives 0.8, so a template with
        // ratio 0.75 beats one with 0.9 (0.05 < 0.1). The comparison is strict, so on a tie the
        // earlier template wins; an empty list returns null.
        float ratio = face.height() > 0 ? face.width() / face.height() : 1f;
        FaceTemplateBean nearest = null;
        for (FaceTemplateBean template : templates) {
            if (nearest == null || Math.abs(template.getRatio() - ratio) < Math.abs(nearest.getRatio() - ratio)) {
                nearest = template;
            }
        }
        return nearest;
    }
}
