#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for each binding class of app/databinding.

The layouts are in the form the data-binding compiler outputs: no <layout> wrapper, the root
tagged "layout/<name>_0", every view the binding holds by tag tagged "binding_<index>", views held
by id given that id, includes as <include layout=... android:id=...> directly under the view that
setIncludes names as their parent. View classes are the casts in the binding's constructor.
View-binding classes (ViewBindings.findChildViewById) get plain layouts with the ids they read.

The hierarchy is not the original one (the bindings do not hold it): a toolbar first, then a body
container (the scroll view's content, or the first container that holds includes) in index order;
ConstraintLayout parents stack their children in a vertical chain, with at most one list-like view
filling the remaining height of a page.

Usage: genlayouts.py   (the layouts in KEEP, written by hand, are left as they are)
"""
import glob
import os
import re
import sys
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
DB = os.path.join(SRC, 'app/databinding')
LAYOUT_DIR = os.path.join(ROOT, 'src/main/res/layout')
KEEP = {'layout_appbar', 'fragment_account', 'fragment_e_wallet', 'fragment_crypto_wallet', 'item_wallet_detail', 'layout_cash_crypto_account', 'fragment_splash', 'layout_indicator1', 'layout_indicator2', 'layout_indicator3', 'layout_loading', 'layout_custom_toast', 'layout_recent_email_delete', 'layout_datepicker',
        'layout_ads_dialog', 'layout_confirm_dialog', 'layout_yes_no_alert', 'layout_image_dialog'}

ANDROID = 'http://schemas.android.com/apk/res/android'
APP = 'http://schemas.android.com/apk/res-auto'

# ---- reading the binding classes ----
def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), s, flags=re.S)
    s = re.sub(r'//[^\n]*', '', s)
    return s


def call_args(s, start):
    """s[start] == '('; returns (list of top-level args, end index)."""
    depth, i, cur, args = 0, start, '', []
    while i < len(s):
        c = s[i]
        if c in '([{':
            depth += 1
            if depth > 1:
                cur += c
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                args.append(cur.strip())
                return args, i
            cur += c
        elif c == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
        else:
            cur += c
        i += 1
    return args, i


def parse(path):
    raw = open(path, encoding='utf-8').read()
    s = strip_comments(raw)
    name = os.path.basename(path)[:-5]
    info = {'name': name, 'path': path}
    imports = {}
    for m in re.finditer(r'^import\s+([\w.]+)\s*;', s, re.M):
        imports[m.group(1).split('.')[-1]] = m.group(1)
    info['imports'] = imports
    m = re.search(r'^public\s+(?:(abstract|final)\s+)?class\s+(\w+)(?:\s+extends\s+([\w.]+))?', s, re.M)
    info['abstract'] = bool(m and m.group(1) == 'abstract')
    info['extends'] = m.group(3) if m else None
    info['layouts'] = sorted(set(re.findall(r'R\.layout\.(\w+)', s)))
    # mapBindings(component, root, count, includes, viewsWithIds), also under an obfuscated name
    mb = re.search(r'(?:mapBindings|ViewDataBinding\.[A-Za-z]\w{0,2})\s*(\()\s*\w+\s*,\s*\w+\s*,\s*\d+', s)
    info['mapBindings'] = None
    if mb:
        args, _ = call_args(s, mb.start(1))
        try:
            info['count'] = int(args[2])
        except Exception:
            info['count'] = args[2]
        info['mapBindings'] = args
    ids = {}
    for m in re.finditer(r'\.put\s*\(\s*(?:[\w.]*\bR)\.\w+\.(\w+)\s*,\s*(\d+)\s*\)', s):
        ids[int(m.group(2))] = m.group(1)
    info['ids'] = ids
    incl = []
    for m in re.finditer(r'setIncludes\s*\(', s):
        args, _ = call_args(s, m.end() - 1)
        # an array passed by name is read from its declaration (String[] names = {...};)
        args = [(re.search(r'\b%s\s*=\s*(\{[^}]*\})' % re.escape(a.strip()), s) or [a, a])[1] if re.fullmatch(r'\s*[A-Za-z_]\w*\s*', a) else a for a in args]
        parent = int(args[0])
        names = re.findall(r'"(\w+)"', args[1])
        idxs = [int(x) for x in re.findall(r'\d+', re.sub(r'new\s+int\s*\[\s*\]', '', args[2]))]
        lids = re.findall(r'R\.\w+\.(\w+)', args[3])
        for n, i, l in zip(names, idxs, lids):
            incl.append((parent, n, i, l))
    info['includes'] = incl
    casts = {}
    for m in re.finditer(r'\(\s*([\w.]+(?:<[^>]*>)?)\s*\)\s*(?:_bindings|bindings|objArr|objects|rawBindComponents)\s*\[\s*(\d+)\s*\]', s):
        t = re.sub(r'<.*', '', m.group(1))
        casts.setdefault(int(m.group(2)), t)
    info['casts'] = casts
    # field names: assignment "this.x = (T) bindings[i]" or "x = (T) bindings[i]"
    fields = {}
    for m in re.finditer(r'(?:this\.)?(\w+)\s*=\s*\(\s*[\w.<>]+\s*\)\s*(?:_bindings|bindings|objArr|objects|rawBindComponents)\s*\[\s*(\d+)\s*\]', s):
        fields[int(m.group(2))] = m.group(1)
    info['fields'] = fields
    # super(...) args order
    sm = re.search(r'\bsuper\s*\(', s)
    info['super_args'] = call_args(s, sm.end() - 1)[0] if sm else []
    # constructor params of an abstract class (protected X(Object/DataBindingComponent, View, int, ...))
    cm = re.search(r'(?:protected|public)\s+' + re.escape(name) + r'\s*\(', s)
    info['ctor_params'] = call_args(s, cm.end() - 1)[0] if cm else []
    info['settag'] = set(re.findall(r'(\w+)\.setTag\(\s*null\s*\)', s))
    info['source'] = s
    return info


def resolve(info, t):
    if '.' in t:
        return t
    if t in info['imports']:
        return info['imports'][t]
    if os.path.exists(os.path.join(DB, t + '.java')):
        return 'app.databinding.' + t
    if t in ('View', 'ViewGroup'):
        return 'android.view.' + t
    if t in ('Object',):
        return 'java.lang.Object'
    return 'app.databinding.' + t


def all_infos():
    return {os.path.basename(p)[:-5]: parse(p) for p in sorted(glob.glob(os.path.join(DB, '*.java')))}


def read_mapper():
    s = open(os.path.join(SRC, 'com/welreren/app/welreren/DataBinderMapperImpl.java')).read()
    return {m.group(1): m.group(2) for m in re.finditer(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new ([\w.]+)\(', s)}


# ---- building the layouts ----

CL = 'androidx.constraintlayout.widget.ConstraintLayout'
LLC = 'androidx.appcompat.widget.LinearLayoutCompat'
SCROLLS = {'androidx.core.widget.NestedScrollView', 'android.widget.ScrollView'}
TOOLBARS = {'com.welreren.app.welreren.widget.WelrerenToolbar'}
FILLERS = {'androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager2.widget.ViewPager2',
           'androidx.fragment.app.FragmentContainerView', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
           'androidx.core.widget.NestedScrollView', 'android.widget.ScrollView'}
TILS = {'com.google.android.material.textfield.TextInputLayout',
        'com.welreren.app.welreren.widget.CustomTextInputLayout'}
EDITS = {'com.google.android.material.textfield.TextInputEditText', 'androidx.appcompat.widget.AppCompatEditText',
         'com.welreren.app.welreren.widget.CurrencyFormatInputView', 'android.widget.EditText'}
TEXTS = {'androidx.appcompat.widget.AppCompatTextView', 'android.widget.TextView', 'android.widget.Button',
         'androidx.appcompat.widget.AppCompatButton', 'com.google.android.material.button.MaterialButton'}
IMAGES = {'androidx.appcompat.widget.AppCompatImageView', 'android.widget.ImageView'}
SMALL = TEXTS | IMAGES | {'androidx.appcompat.widget.AppCompatCheckBox', 'androidx.appcompat.widget.AppCompatToggleButton',
                          'com.google.android.material.checkbox.MaterialCheckBox', 'android.widget.NumberPicker',
                          'me.relex.circleindicator.CircleIndicator3', 'com.welreren.app.welreren.widget.SortingBtn',
                          'com.welreren.app.welreren.widget.AppBarButton', 'com.airbnb.lottie.LottieAnimationView',
                          'androidx.constraintlayout.widget.Group'}
VIEWGROUPS = {CL, LLC, 'android.widget.LinearLayout', 'android.widget.FrameLayout',
              'androidx.coordinatorlayout.widget.CoordinatorLayout', 'androidx.drawerlayout.widget.DrawerLayout'} | SCROLLS
# XML element names: framework widgets by simple name, everything else by full class name.
FRAMEWORK = {'android.view.View': 'View', 'android.widget.TextView': 'TextView', 'android.widget.ImageView': 'ImageView',
             'android.widget.FrameLayout': 'FrameLayout', 'android.widget.LinearLayout': 'LinearLayout',
             'android.widget.NumberPicker': 'NumberPicker', 'android.widget.ScrollView': 'ScrollView',
             'android.widget.EditText': 'EditText', 'android.widget.Button': 'Button'}


def short(t):
    return t.split('.')[-1]


def is_page(name):
    return name.startswith('fragment_') or name.startswith('activity_') or name.startswith('layout_indicator')


class Node:
    def __init__(self, kind, cls=None, index=None, vid=None, tag=None, layout=None, name=None):
        self.kind = kind          # 'view', 'include', 'wrapper'
        self.cls = cls
        self.index = index
        self.vid = vid            # id name (without @+id/)
        self.tag = tag
        self.layout = layout      # include: layout name
        self.name = name          # field name, for ids and button labels
        self.children = []
        self.fill = False         # fills the remaining height of its parent
        self.orientation = None
        self.attrs = []


def ctor_field_names(infos, info):
    """index -> field name, from direct assignments and the base classes' constructors."""
    names = {}
    for i, n in info['fields'].items():
        names[i] = n
    args = info['super_args']
    base = info['extends'].split('.')[-1] if info['extends'] else None
    slots = []
    for a in args[3:]:
        m = re.search(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', a)
        slots.append(int(m.group(2)) if m else None)
    pos_names = resolve_params(infos, base, len(slots))
    for k, idx in enumerate(slots):
        if idx is not None and idx not in names and k < len(pos_names) and pos_names[k]:
            names[idx] = pos_names[k]
    # a field that the screen reads through a getter under its layout id goes by that id
    alias = {}
    for c in (info, infos.get(base)):
        for m in re.finditer(r'\bget(\w+)\(\)\s*\{\s*return\s+(\w+)\s*;\s*\}', c['source'] if c else ''):
            alias.setdefault(m.group(2), m.group(1)[:1].lower() + m.group(1)[1:])
    return {i: alias.get(n, n) for i, n in names.items()}


def resolve_params(infos, cls, n, depth=0):
    """Field names that the constructor of cls stores its view parameters (after the first three) in."""
    if not cls or cls not in infos or depth > 5:
        return [None] * n
    bi = infos[cls]
    params = bi['ctor_params'][3:]
    pnames = []
    for p in params:
        p = re.sub(r'@\w+(\([^)]*\))?\s*', '', p).replace('final ', '').strip()
        pnames.append(p.split()[-1] if p else None)
    s = bi['source']
    out = []
    sup = bi['super_args'][3:] if bi['super_args'] else []
    parent_names = None
    for k, p in enumerate(pnames):
        if p is None:
            out.append(None)
            continue
        m = re.search(r'this\.(\w+)\s*=\s*' + re.escape(p) + r'\s*;', s)
        if m:
            out.append(m.group(1))
            continue
        if p in sup:
            if parent_names is None:
                pb = bi['extends'].split('.')[-1] if bi['extends'] else None
                parent_names = resolve_params(infos, pb, len(sup), depth + 1)
            j = sup.index(p)
            out.append(parent_names[j] if j < len(parent_names) and parent_names[j] else p)
            continue
        out.append(p)
    return out + [None] * (n - len(out))


def humanize(name):
    key = re.match(r'^num(\d)$', name or '')   # a keypad key shows its digit, which the code reads
    if key:
        return key.group(1)
    m = re.match(r'^(?:btn|button)_?(\w+)$', name or '')
    if not m:
        return None
    words = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', m.group(1)).replace('_', ' ').strip()
    return words[:1].upper() + words[1:].lower() if words else None


def stem(name):
    n = re.sub(r'(InputLayout|TextInputLayout|Layout|Input|EditText|Edit|Text|Field|View|Til)$', '', name or '')
    n = re.sub(r'^(et|edit|input|til|txt)(?=[A-Z_])', '', n)
    return n.lower()


def build(layout, info, infos, mapper):
    """Returns the root Node of the layout of a data binding."""
    count = info.get('count')
    casts = {k: resolve(info, t) for k, t in info['casts'].items()}
    ids = dict(info['ids'])
    includes = info['includes']
    if not isinstance(count, int):
        count = max(list(casts) + list(ids) + [i for _, _, i, _ in includes] + [0]) + 1
    names = ctor_field_names(infos, info)
    inc_idx = {i: (p, lay) for p, _, i, lay in includes}
    parents = {p for p, _, _, _ in includes}

    used_ids = set(ids.values())

    def ensure_id(node):
        if node.vid:
            return node.vid
        cand = node.name if node.name and re.match(r'^[A-Za-z]\w*$', node.name) else None
        if cand and cand.startswith('m') and len(cand) > 1 and cand[1].isupper():
            cand = cand[1].lower() + cand[2:]
        if not cand or cand in used_ids or cand in ('root', 'rootLayout'):
            cand = '%s_%s' % (layout, node.index if node.index is not None else 'body')
        k = 2
        base = cand
        while cand in used_ids:
            cand = '%s%d' % (base, k)
            k += 1
        used_ids.add(cand)
        node.vid = cand
        return cand

    nodes = {}
    for i in range(count):
        if i in inc_idx:
            p, lay = inc_idx[i]
            n = Node('include', index=i, layout=lay, name=names.get(i))
            nodes[i] = n
            continue
        if i not in casts and i not in ids:
            continue
        cls = casts.get(i)
        if cls is None:
            cls = CL if i == 0 else 'android.view.View'
        if cls in ('java.lang.Object',):
            cls = 'android.view.View'
        n = Node('view', cls=cls, index=i, name=names.get(i))
        if i == 0:
            n.tag = 'layout/%s_0' % layout
        elif i in ids:
            n.vid = ids[i]
        else:
            n.tag = 'binding_%d' % i
            # the compiler's output keeps a bound view's id too; the binding's field names it
            if n.name and re.match(r'^[A-Za-z]\w*$', n.name) and n.name not in used_ids:
                n.vid = n.name
                used_ids.add(n.name)
        if i in parents and i != 0 and n.tag is None:
            n.tag = 'binding_%d' % i
        nodes[i] = n

    root = nodes.get(0) or Node('view', cls=CL, index=0, tag='layout/%s_0' % layout)
    nodes[0] = root
    page = is_page(layout)

    # TextInputLayout -> its EditText
    tils = [i for i, n in nodes.items() if n.kind == 'view' and n.cls in TILS]
    edits = [i for i, n in nodes.items() if n.kind == 'view' and n.cls in EDITS]
    nested = {}
    for t in tils:
        tn = nodes[t]
        tname = tn.vid or tn.name
        # bound views are numbered in document order: a bound field right after its layout is in it
        match = [t + 1] if (t + 1) in edits and (t + 1) not in nested and nodes[t].tag and nodes[t + 1].tag else []
        match = match or [e for e in edits if e not in nested and stem(nodes[e].vid or nodes[e].name) and
                          stem(nodes[e].vid or nodes[e].name) == stem(tname)]
        if not match and (t + 1) in edits and (t + 1) not in nested:
            match = [t + 1]
        if match:
            nested[match[0]] = t
            tn.children.append(nodes[match[0]])
    # a layout's hint (a label key) shares a word with its field's name: occupation -> etOccupation
    src = info.get('source', '')
    for t in [t for t in tils if not nodes[t].children]:
        m = re.search(r'\b%s\.setHint\(\s*(\w+)\s*\)' % re.escape(nodes[t].name or '-'), src)
        key = m and re.search(r'\b%s\s*=\s*\w+\.get\(\s*"(\w+)"' % m.group(1), src)
        words = {w for w in key.group(1).split('_') if len(w) > 3} if key else set()
        match = [e for e in edits if e not in nested and words & {w.lower() for w in re.findall(
            r'[A-Z]?[a-z]+', (nodes[e].vid or '') + ' ' + (nodes[e].name or ''))}]
        if len(match) == 1:
            nested[match[0]] = t
            nodes[t].children.append(nodes[match[0]])
    # the rest pair up in index order when their numbers agree
    free_tils = [t for t in tils if not nodes[t].children]
    free_edits = [e for e in edits if e not in nested]
    if free_tils and len(free_tils) == len(free_edits):
        for t, e in zip(free_tils, free_edits):
            nested[e] = t
            nodes[t].children.append(nodes[e])

    placed = set(nested)
    placed.add(0)

    # includes into their parents
    for i, (p, lay) in sorted(inc_idx.items()):
        nodes[p].children.append(nodes[i])
        placed.add(i)

    drawer = root.cls == 'androidx.drawerlayout.widget.DrawerLayout'
    root_scroll = root.cls in SCROLLS

    # SwipeRefreshLayout holds the first list
    for i, n in sorted(nodes.items()):
        if n.kind == 'view' and short(n.cls) == 'SwipeRefreshLayout':
            lists = [j for j, m in sorted(nodes.items()) if m.kind == 'view' and short(m.cls) == 'RecyclerView'
                     and j not in placed]
            if lists:
                n.children.append(nodes[lists[0]])
                placed.add(lists[0])

    toolbars = [i for i, n in sorted(nodes.items()) if i not in placed and n.kind == 'view' and n.cls in TOOLBARS]
    navs = [i for i, n in sorted(nodes.items()) if i not in placed and n.kind == 'view' and short(n.cls) == 'NavigationView']

    # body container
    scrolls = [i for i, n in sorted(nodes.items()) if i not in placed and i != 0 and n.kind == 'view'
               and n.cls in SCROLLS]
    body = None
    top_level = []     # (after the toolbars) children of the root's content
    if drawer or root_scroll or root.cls == 'androidx.coordinatorlayout.widget.CoordinatorLayout':
        wrapper = Node('wrapper', cls=LLC, name='%s_content' % layout)
        wrapper.orientation = 'vertical'
        wrapper.fill = True
        body = wrapper
    elif scrolls and scrolls[0] not in parents:
        s = nodes[scrolls[0]]
        wrapper = Node('wrapper', cls=LLC, name='%s_scroll_content' % layout)
        wrapper.orientation = 'vertical'
        s.children.append(wrapper)
        body = wrapper
        top_level.append(s)
        s.fill = page
        placed.add(scrolls[0])
    elif 1 in parents and 1 in nodes and nodes[1].cls in VIEWGROUPS and nodes[1].cls not in SCROLLS:
        body = nodes[1]
        body.fill = page
        top_level.append(body)
        placed.add(1)
    else:
        body = root

    for t in toolbars:
        placed.add(t)
    for nv in navs:
        placed.add(nv)
    members = [i for i in sorted(nodes) if i not in placed]
    for i in members:
        placed.add(i)
    body_children = [nodes[i] for i in members]

    if body is root:
        root.children = [nodes[t] for t in toolbars] + body_children + \
            [c for c in root.children if c.kind == 'include']
        root.children.sort(key=lambda c: (0 if c.cls in TOOLBARS else 1, c.index if c.index is not None else 0))
        root.fill = page
    else:
        # includes of the body (when the body is an indexed container) keep index order with its members
        body.children = sorted(body.children + body_children,
                               key=lambda c: c.index if c.index is not None else 0)
        root_incl = [c for c in root.children if c.kind == 'include']
        if drawer or root_scroll or root.cls == 'androidx.coordinatorlayout.widget.CoordinatorLayout':
            body.children = [nodes[t] for t in toolbars] + body.children
            if drawer:
                root.children = [body] + [nodes[n] for n in navs]
            else:
                root.children = [body] + root_incl
        else:
            root.children = [nodes[t] for t in toolbars] + top_level + root_incl
        root.fill = page

    # at most one filler per full-height container: the body, else the first list-like view
    def mark_fill(container, full):
        kids = container.children
        first = None
        if full:
            preferred = [c for c in kids if c.fill]
            lists = [c for c in kids if c.kind == 'view' and c.cls in FILLERS]
            first = (preferred or lists or [None])[0]
        for c in kids:
            c.fill = c is first
        inner_full = container.cls not in SCROLLS and short(container.cls or '') != 'SwipeRefreshLayout'
        for c in kids:
            mark_fill(c, c.fill and inner_full and c.cls not in SCROLLS
                      and short(c.cls or '') != 'SwipeRefreshLayout')
    mark_fill(root, page)

    assign_parents(root, None)
    for n in iter_nodes(root):
        if n.parent is not None and n.parent.cls == CL:
            ensure_id(n)
        if n.kind == 'include' and not n.vid:
            ensure_id(n)
    return root


def iter_nodes(n):
    yield n
    for c in n.children:
        yield from iter_nodes(c)


def assign_parents(n, parent):
    n.parent = parent
    for c in n.children:
        assign_parents(c, n)


def size_of(n):
    """(width, height) for a child of a LinearLayout / FrameLayout-like parent."""
    cls = n.cls or ''
    if n.kind == 'include':
        return 'match_parent', 'wrap_content'
    if n.parent is None:
        return None
    if cls in IMAGES:
        return '24dp', '24dp'
    if cls == 'android.view.View':
        return 'match_parent', '1dp'
    if cls == 'com.airbnb.lottie.LottieAnimationView':
        return '120dp', '120dp'
    if cls == 'com.github.gcacace.signaturepad.views.SignaturePad':
        return 'match_parent', '200dp'
    if cls == 'me.relex.circleindicator.CircleIndicator3':
        return 'wrap_content', '24dp'
    if cls == 'androidx.constraintlayout.widget.Group':
        return 'wrap_content', 'wrap_content'
    if cls in SMALL:
        return 'wrap_content', 'wrap_content'
    if short(cls) == 'NavigationView':
        return '280dp', 'match_parent'
    if cls in FILLERS and not n.fill:
        if short(cls) in ('ViewPager2', 'FragmentContainerView'):
            return 'match_parent', '300dp'
        return 'match_parent', 'wrap_content'
    return 'match_parent', 'wrap_content'


CURRENT = [None]   # the layout being written
# buttons that their screen only ever enables (once a step is done), so they start disabled
DISABLED = {('fragment_create_account_step3', 'labelText'), ('fragment_transfer_wallet', 'subtitleText'), ('fragment_my_wallet_convert', 'balance'), ('fragment_wallet_order', 'btnConfirm'), ('fragment_bank_account', 'titleView'), ('fragment_poa', 'btnSubmit'), ('fragment_ple', 'btnSubmit'), ('fragment_phone_new_register', 'btnSend'), ('fragment_phone_new_register', 'btnSubmit')}
# views that their screen only ever shows (Next of a transfer or conversion once the amount passes the limits), so they start gone
GONE = {('fragment_transfer_wallet', 'amountLabel'), ('fragment_my_wallet_convert', 'btnAddress')}


def render(root):
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    emit(root, lines, 0, True)
    return '\n'.join(lines) + '\n'


def element_name(n):
    if n.kind == 'include':
        return 'include'
    return FRAMEWORK.get(n.cls, n.cls)


def emit(n, lines, depth, is_root=False):
    ind = '    ' * depth
    attrs = []
    if is_root:
        attrs.append('xmlns:android="%s"' % ANDROID)
        attrs.append('xmlns:app="%s"' % APP)
    if n.kind == 'include':
        attrs.append('layout="@layout/%s"' % n.layout)
    if n.vid:
        attrs.append('android:id="@+id/%s"' % n.vid)
    parent = n.parent
    pcls = parent.cls if parent is not None else None
    if is_root:
        if n.fill:
            w, h = 'match_parent', 'match_parent'
            # screens are added over each other: each one covers and takes the touches of the one below
            attrs.append('android:background="@color/realWhite"')
            attrs.append('android:clickable="true"')
        elif n.cls == 'android.view.View':
            w, h = 'match_parent', '0dp'
        else:
            w, h = 'match_parent', 'wrap_content'
    else:
        w, h = size_of(n)
        if n.fill:
            h = '0dp'
        if pcls == CL:
            if w == 'match_parent':
                w = '0dp'
        elif pcls in (LLC, 'android.widget.LinearLayout'):
            pass
        elif pcls == 'androidx.drawerlayout.widget.DrawerLayout':
            if short(n.cls or '') == 'NavigationView':
                attrs.append('android:layout_gravity="start"')
                attrs.append('app:headerLayout="@layout/nav_header"')   # what NavHeaderBinding binds
            else:
                w, h = 'match_parent', 'match_parent'
        elif pcls in SCROLLS or short(pcls or '') == 'SwipeRefreshLayout':
            w, h = 'match_parent', ('wrap_content' if pcls in SCROLLS else 'match_parent')
        elif pcls in TILS:
            w, h = 'match_parent', 'wrap_content'
    attrs.append('android:layout_width="%s"' % w)
    attrs.append('android:layout_height="%s"' % h)
    if n.fill and not is_root and pcls in (LLC, 'android.widget.LinearLayout'):
        attrs.append('android:layout_weight="1"')
    if pcls == CL:
        attrs.extend(chain_constraints(n, parent))
    if n.orientation or (n.cls in (LLC, 'android.widget.LinearLayout') and n.kind != 'include'):
        attrs.append('android:orientation="%s"' % (n.orientation or 'vertical'))
    if n.tag:
        attrs.append('android:tag="%s"' % escape(n.tag))
    if (CURRENT[0], n.vid) in DISABLED:
        attrs.append('android:enabled="false"')
    if (CURRENT[0], n.vid) in GONE:
        attrs.append('android:visibility="gone"')
    if short(n.cls or '') == 'WelrerenToolbar':
        # the toolbar shows its start button (the screens' back, Home's drawer menu) only when given one
        attrs.append('app:startImg="@drawable/%s"' % ('toolbar_menu' if CURRENT[0] == 'fragment_home' else 'toolbar_back'))
    if n.cls == 'androidx.recyclerview.widget.RecyclerView':
        attrs.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
    if n.cls in TEXTS and not n.tag:
        label = humanize(n.vid or n.name)
        if label:
            attrs.append('android:text="%s"' % escape(label))
    if n.cls in (TEXTS | EDITS) or n.cls in ('androidx.appcompat.widget.AppCompatCheckBox',):
        attrs.append('android:textColor="@color/black"')
    name = element_name(n)
    head = ind + '<' + name
    if len(attrs) <= 1:
        head += (' ' + attrs[0]) if attrs else ''
    else:
        head += '\n' + '\n'.join(ind + '    ' + a for a in attrs)
    if n.children:
        lines.append(head + '>')
        lines.append('')
        for c in n.children:
            emit(c, lines, depth + 1)
            lines.append('')
        lines.pop()
        lines.append(ind + '</' + name + '>')
    else:
        lines.append(head + ' />')


def chain_constraints(n, parent):
    """Stacks the children of a ConstraintLayout: those before the filler from the top, those after it
    from the bottom; the filler spans between them."""
    kids = [c for c in parent.children if c.cls != 'androidx.constraintlayout.widget.Group']
    out = []
    if n.cls == 'androidx.constraintlayout.widget.Group':
        return out
    w = size_of(n)[0] if n.parent is not None else 'match_parent'
    out.append('app:layout_constraintStart_toStartOf="parent"')
    if w in ('match_parent', '0dp'):
        out.append('app:layout_constraintEnd_toEndOf="parent"')
    k = kids.index(n)
    fill = [i for i, c in enumerate(kids) if c.fill]
    f = fill[0] if fill else None
    if f is None or k < f:
        out.append('app:layout_constraintTop_toTopOf="parent"' if k == 0 else
                   'app:layout_constraintTop_toBottomOf="@+id/%s"' % kids[k - 1].vid)
    elif k == f:
        out.append('app:layout_constraintTop_toTopOf="parent"' if k == 0 else
                   'app:layout_constraintTop_toBottomOf="@+id/%s"' % kids[k - 1].vid)
        out.append('app:layout_constraintBottom_toBottomOf="parent"' if k == len(kids) - 1 else
                   'app:layout_constraintBottom_toTopOf="@+id/%s"' % kids[k + 1].vid)
    else:
        out.append('app:layout_constraintBottom_toBottomOf="parent"' if k == len(kids) - 1 else
                   'app:layout_constraintBottom_toTopOf="@+id/%s"' % kids[k + 1].vid)
    return out


def build_view_binding(layout, info):
    s = info['source']
    ids = re.findall(r'id\s*=\s*[\w.]*R\.\w+\.(\w+)\s*;\s*([\w.]+)\s+\w+\s*=\s*(?:ViewBindings\.findChildViewById|rootView\.findViewById)', s)
    m = re.search(r'new\s+\w+\s*\(\s*\(\s*([\w.]+)\s*\)\s*rootView', s)
    root_cls = resolve(info, m.group(1)) if m else CL
    root = Node('view', cls=root_cls, index=0)
    for k, (vid, t) in enumerate(ids, 1):
        n = Node('view', cls=resolve(info, t), index=k, vid=vid)
        root.children.append(n)
    assign_parents(root, None)
    return root


def layouts_for(infos, mapper):
    out = {}
    for lay, cls in mapper.items():
        if cls in infos:
            out[lay] = ('data', infos[cls])
    for name, info in infos.items():
        if 'ViewBindings' in info['source'] and info['mapBindings'] is None:
            for lay in info['layouts']:
                out.setdefault(lay, ('view', info))
    return out


def main():
    infos = all_infos()
    mapper = read_mapper()
    todo = layouts_for(infos, mapper)
    written = []
    for lay, (kind, info) in sorted(todo.items()):
        path = os.path.join(LAYOUT_DIR, lay + '.xml')
        if lay in KEEP:
            continue
        CURRENT[0] = lay
        root = build(lay, info, infos, mapper) if kind == 'data' else build_view_binding(lay, info)
        if kind == 'data':
            assign_parents(root, None)
        xml = render(root)
        os.makedirs(LAYOUT_DIR, exist_ok=True)
        open(path, 'w', encoding='utf-8').write(xml)
        written.append(lay)
    print('wrote %d layouts' % len(written))


if __name__ == '__main__':
    main()
